/*
 * Each getter maps one of the player's values to its Utils file name and returns
 * LavoroHelper.getIntegerFromFile for it, which joins the file's lines and parses them, so a
 * missing file or non-numeric content reads as 0 rather than failing. Each call reopens its file;
 * values are never cached here.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The player's own values, one private file each, named by Utils. 0 when nothing is stored.
 */
public class PersonaGetter {

	public int getMioSoldi(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_SOLDI);
	}

	public int getMioFigosita(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_FIGOSITA);
	}

	public int getMioReputazione(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_REPUTAZIONE);
	}

	public int getMioGiacca(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_GIACCA);
	}

	public int getMioPantaloni(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_PANTALONI);
	}

	public int getMioScarpe(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_SCARPE);
	}

	/**
	 * Day word, day number and month are three separate files, so reading a date takes three calls
	 * and can mix old and new values if a write lands between them.
	 */
	public int getMioGiornoParola(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_GIORNO_PAROLA);
	}

	public int getMioGiornoNumero(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_GIORNO_NUMERO);
	}

	public int getMioMese(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_MESE);
	}

	public int getMioLivelloAbbronzatura(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_LIVELLO_ABBRONZATURA);
	}

	public int getMioContatoreAbbronzatura(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_CONTATORE_ABBRONZATURA);
	}

	/**
	 * Reads the same file as ScuolaGetter.getProfittoScolastico.
	 */
	public int getMioProfiloScolastico(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_PROFILO_SCOLASTICO);
	}
}
