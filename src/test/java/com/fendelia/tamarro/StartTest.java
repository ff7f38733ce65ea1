/*
 * Checks a fresh game through Gioco: the home screen and its labels at the start, stored values
 * showing after home is reopened, and the date after one day passes.
 */
package com.fendelia.tamarro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.PalestraGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.home.TamarroHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void aNewGameOpensOnHomeOnMondayFirstJanuary() {
		Gioco g = new Gioco();
		assertTrue(g.screen() instanceof TamarroHome);
		// The date label is the weekday name, the day number and the month name, joined by single
		// spaces, so a new game reads Monday 1 January.
		assertEquals(g.string(R.string.calendarioGiornoLunedi) + " 1 " + g.string(R.string.calendarioMeseGennaio), g.text(R.id.lblDate));
		assertEquals("0", g.text(R.id.lblSoldi));
		assertEquals("0/100", g.text(R.id.lblReputazione));
		RelativeLayout avatar = (RelativeLayout) g.activity.findViewById(R.id.myRL);
		// A new player's avatar is four stacked image layers, and each one has a drawable set.
		assertEquals(4, avatar.getChildCount());
		for (int i = 0; i < 4; i++) {
			assertTrue(((ImageView) avatar.getChildAt(i)).getDrawable() != null);
		}
		PalestraGetter pg = new PalestraGetter();
		// A new game also stores the gym's starting values, 3 and 50.
		assertEquals(3, pg.getPalestraLivelloVai(g.activity));
		assertEquals(50, pg.getPalestraScadenzaMese(g.activity));
	}

	@Test
	public void storedValuesShowOnHome() {
		Gioco g = new Gioco();
		PersonaSetter ps = new PersonaSetter();
		ps.setMioSoldi(120, g.activity);
		ps.setMioReputazione(40, g.activity);
		ps.setMioGiacca(50, g.activity);
		// Reopening home through the menu makes the screen read the values just stored.
		g.menu(g.string(R.string.menuHome));
		assertEquals("120", g.text(R.id.lblSoldi));
		assertEquals("40/100", g.text(R.id.lblReputazione));
		// jacket 5 adds the cape behind the other four layers
		assertEquals(5, ((RelativeLayout) g.activity.findViewById(R.id.myRL)).getChildCount());
	}

	@Test
	public void theDayAdvancesAndHomeShowsIt() {
		Gioco g = new Gioco();
		// One day step moves Monday 1 January to Tuesday 2 January.
		new Calendar().scattaGiornoSuccessivo(g.activity);
		g.menu(g.string(R.string.menuHome));
		assertEquals(g.string(R.string.calendarioGiornoMartedi) + " 2 " + g.string(R.string.calendarioMeseGennaio), g.text(R.id.lblDate));
	}
}
