/*
 * Each setter writes the int's decimal text over the whole named file, under the names
 * FamigliaGetter reads, so a value round-trips exactly, negatives included. A failed write is
 * printed and not reported to the caller, and arguments come value first, the reverse of
 * LavoroHelper.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the family's pocket money and its request counters.
 */
public class FamigliaSetter {

	public void setPaghettaCosto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.FAMIGLIA_PAGHETTA_COSTO, valore);
	}

	public void setPaghettaAumento(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.FAMIGLIA_PAGHETTA_AUMENTO, valore);
	}

	public void setPaghettaContatoreAumento(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.FAMIGLIA_PAGHETTA_CONTATORE_AUMENTO, valore);
	}

	public void setFamigliaContatoreExtra(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.FAMIGLIA_CONTATORE_EXTRA, valore);
	}

	public void setFamigliaContatoreCinquanta(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.FAMIGLIA_CONTATORE_CINQUANTA, valore);
	}
}
