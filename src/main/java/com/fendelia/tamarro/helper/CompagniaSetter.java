package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the friends' call counter that CompagniaGetter reads.
 */
public class CompagniaSetter {

	public void setCompagniaContatoreChiamata(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.COMPAGNIA_CONTATORE_CHIAMATA, valore);
	}
}
