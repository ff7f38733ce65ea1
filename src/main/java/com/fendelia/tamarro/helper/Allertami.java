package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows the game's notices as dialogs on the given Activity.
 */
public class Allertami {

	/**
	 * A dialog with a title, a message and one button that closes it.
	 */
	public void allertamiQuesto(Activity act, String title, String message) {
		new AlertDialog.Builder(act).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * The same with two buttons, both of which close it.
	 */
	public void allertamiQuestoDoppio(Activity act, String title, String message, String positive, String negative) {
		new AlertDialog.Builder(act).setTitle(title).setMessage(message)
				.setPositiveButton(positive, null).setNegativeButton(negative, null).show();
	}
}
