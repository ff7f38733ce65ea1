/*
 * Each setter replaces one gym file with the int's decimal text via LavoroHelper.setIntegerToFile,
 * under the names PalestraGetter reads. MainActivity.onCreate calls four of them on a new game,
 * setPalestraLivelloVai first, and takes that file's existence as the sign that a game has already
 * started.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the gym subscription, its visit counter and level, and its expiry date.
 */
public class PalestraSetter {

	public void setPalestraAbbonamento(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PALESTRA_PALESTRA_ABBONAMENTO, valore);
	}

	public void setPalestraContatoreVai(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PALESTRA_PALESTRA_CONTATORE_VAI, valore);
	}

	public void setPalestraLivelloVai(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PALESTRA_PALESTRA_LIVELLO_VAI, valore);
	}

	public void setPalestraScadenzaGiornoNumero(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PALESTRA_PALESTRA_SCADENZA_GIORNO_NUMERO, valore);
	}

	public void setPalestraScadenzaGiornoParola(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PALESTRA_PALESTRA_SCADENZA_GIORNO_PAROLA, valore);
	}

	public void setPalestraScadenzaMese(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PALESTRA_PALESTRA_SCADENZA_MESE, valore);
	}
}
