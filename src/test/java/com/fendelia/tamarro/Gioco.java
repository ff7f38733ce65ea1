package com.fendelia.tamarro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.widget.TextView;

import com.fendelia.tamarro.helper.PersonaSetter;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: plays the game as a player does, through MainActivity, its menu and the screens'
 * views.
 */
public class Gioco {

	public final MainActivity activity;

	public Gioco() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
	}

	/** Chooses the options menu entry with that label. */
	public Gioco menu(String label) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (label.contentEquals(item.getTitle())) {
				activity.onOptionsItemSelected(item);
				idle();
				return this;
			}
		}
		throw new AssertionError("no menu entry " + label);
	}

	public Fragment screen() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.main);
	}

	public Gioco click(int id) {
		activity.findViewById(id).performClick();
		idle();
		return this;
	}

	public String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public String string(int id) {
		return activity.getString(id);
	}

	/** Stores today's date: weekday, day and month, all zero-based. */
	public Gioco today(int weekday, int day, int month) {
		PersonaSetter ps = new PersonaSetter();
		ps.setMioGiornoParola(weekday, activity);
		ps.setMioGiornoNumero(day, activity);
		ps.setMioMese(month, activity);
		return this;
	}

	/** The message of the newest dialog, or null when none was shown. */
	public static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	/** Whether any dialog shown so far said exactly that. */
	public static boolean shown(String message) {
		for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && message.equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
				return true;
			}
		}
		return false;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
