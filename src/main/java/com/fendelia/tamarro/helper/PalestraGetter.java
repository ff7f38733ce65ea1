/*
 * Each getter reads one gym file through LavoroHelper, joining its lines and parsing them as an
 * int, and gives 0 when the file is missing or not a number. The visit level and the three expiry
 * fields get their first values in MainActivity.onCreate, so on a new game they read as written
 * there rather than 0.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The gym subscription, its visit counter and level, and its expiry date, one private file each.
 */
public class PalestraGetter {

	public int getPalestraAbbonamento(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PALESTRA_PALESTRA_ABBONAMENTO);
	}

	public int getPalestraContatoreVai(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PALESTRA_PALESTRA_CONTATORE_VAI);
	}

	public int getPalestraLivelloVai(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PALESTRA_PALESTRA_LIVELLO_VAI);
	}

	public int getPalestraScadenzaGiornoNumero(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PALESTRA_PALESTRA_SCADENZA_GIORNO_NUMERO);
	}

	public int getPalestraScadenzaGiornoParola(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PALESTRA_PALESTRA_SCADENZA_GIORNO_PAROLA);
	}

	public int getPalestraScadenzaMese(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PALESTRA_PALESTRA_SCADENZA_MESE);
	}
}
