/*
 * Each getter reads the whole named file through LavoroHelper and parses it as an int, giving 0
 * for a file never written or holding no number; nothing is cached, so every call reopens its
 * file.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The family's pocket money and its request counters, one private file each.
 */
public class FamigliaGetter {

	public int getPaghettaCosto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.FAMIGLIA_PAGHETTA_COSTO);
	}

	public int getPaghettaAumento(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.FAMIGLIA_PAGHETTA_AUMENTO);
	}

	public int getPaghettaContatoreAumento(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.FAMIGLIA_PAGHETTA_CONTATORE_AUMENTO);
	}

	public int getFamigliaContatoreExtra(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.FAMIGLIA_CONTATORE_EXTRA);
	}

	public int getFamigliaContatoreCinquanta(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.FAMIGLIA_CONTATORE_CINQUANTA);
	}
}
