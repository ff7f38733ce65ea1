/*
 * Runs the game in one activity: on a new game it seeds the gym files, then puts SCREENS[0] in
 * R.id.main, and each menu choice swaps in a fresh fragment built from a class name.
 */
package com.fendelia.tamarro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.fendelia.tamarro.helper.PalestraSetter;
import com.fendelia.tamarro.helper.Utils;

/**
 * The game's start: every screen puts itself into R.id.main; the options menu lists the top-level
 * screens.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Parallel to LABELS, and each index doubles as the menu item id that onOptionsItemSelected
	 * reads back, so both arrays need the same length and order; each string must name a Fragment
	 * class that Fragment.instantiate can build with no arguments, and a wrong name fails only at
	 * run time.
	 */
	private static final String[] SCREENS = {
		"com.fendelia.tamarro.home.TamarroHome",
		"com.fendelia.tamarro.scuola.Scuola",
		"com.fendelia.tamarro.lavoro.Lavoro",
		"com.fendelia.tamarro.negozi.Negozi",
		"com.fendelia.tamarro.scooter.Motorino",
		"com.fendelia.tamarro.tipa.Tipa",
		"com.fendelia.tamarro.compagnia.Compagnia",
		"com.fendelia.tamarro.disco.Disco",
		"com.fendelia.tamarro.famiglia.Famiglia",
	};
	private static final int[] LABELS = {
		R.string.menuHome,
		R.string.menuScuola,
		R.string.menuLavoro,
		R.string.menuNegozi,
		R.string.menuMotorino,
		R.string.menuTipa,
		R.string.menuCompagnia,
		R.string.menuDisco,
		R.string.menuFamiglia,
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// A new game: every value reads 0 but the gym's visit level and expiry date, which
		// nothing else writes first (50 is Calendar's "no subscription").
		if (!getFileStreamPath(Utils.PALESTRA_PALESTRA_LIVELLO_VAI).exists()) {
			// The level file is written first and is also the file checked above, so once it
			// exists this block is skipped on later launches.
			PalestraSetter ps = new PalestraSetter();
			ps.setPalestraLivelloVai(3, this);
			ps.setPalestraScadenzaGiornoNumero(50, this);
			ps.setPalestraScadenzaGiornoParola(50, this);
			ps.setPalestraScadenzaMese(50, this);
		}
		// After a recreation the fragment manager restores the screen already in R.id.main, and
		// showing home again would replace it.
		if (savedInstanceState == null) {
			show(SCREENS[0]);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < SCREENS.length; i++) {
			menu.add(Menu.NONE, i, i, LABELS[i]);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		show(SCREENS[item.getItemId()]);
		return true;
	}

	/**
	 * Nothing is added to the back stack, so Back leaves the activity instead of returning to the
	 * previous screen.
	 */
	private void show(String screen) {
		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
		tx.replace(R.id.main, Fragment.instantiate(this, screen));
		tx.commit();
	}
}
