/*
 * Each setter replaces one owned-tattoo slot's file with the int's decimal text through
 * LavoroHelper.setIntegerToFile, under the names TatuaggioGetter's getMioTatuaggio methods read.
 * Setters exist only for the five slots, since the shop's costs and levels live in a read-only
 * asset.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the tattoos the player has.
 */
public class TatuaggioSetter {

	public void setMioTatuaggioUno(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_UNO, valore);
	}

	public void setMioTatuaggioDue(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_DUE, valore);
	}

	public void setMioTatuaggioTre(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_TRE, valore);
	}

	public void setMioTatuaggioQuattro(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_QUATTRO, valore);
	}

	public void setMioTatuaggioCinque(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_CINQUE, valore);
	}
}
