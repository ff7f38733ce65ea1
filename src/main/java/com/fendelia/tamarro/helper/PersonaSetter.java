/*
 * Each setter writes one player value through LavoroHelper.setIntegerToFile under the same Utils
 * name PersonaGetter reads, so a stored int reads back unchanged. Nothing is validated or
 * combined: money, for one, changes by reading it, adjusting it and storing the result here, and
 * an IOException is printed rather than passed to the caller.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the player's own values, each replacing its file's content.
 */
public class PersonaSetter {

	/**
	 * Replaces the stored amount: after reading 100 and earning 20, the caller passes 120, not 20.
	 */
	public void setMioSoldi(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_SOLDI, valore);
	}

	public void setMioFigosita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_FIGOSITA, valore);
	}

	public void setMioReputazione(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_REPUTAZIONE, valore);
	}

	public void setMioGiacca(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_GIACCA, valore);
	}

	public void setMioPantaloni(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_PANTALONI, valore);
	}

	public void setMioScarpe(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_SCARPE, valore);
	}

	public void setMioGiornoParola(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_GIORNO_PAROLA, valore);
	}

	public void setMioGiornoNumero(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_GIORNO_NUMERO, valore);
	}

	public void setMioMese(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_MESE, valore);
	}

	public void setMioLivelloAbbronzatura(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_LIVELLO_ABBRONZATURA, valore);
	}

	public void setMioContatoreAbbronzatura(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_CONTATORE_ABBRONZATURA, valore);
	}

	/**
	 * Same file that ScuolaGetter.getProfittoScolastico reads, so the school code sees this value.
	 */
	public void setMioProfiloScolastico(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.PERSONA_MIO_PROFILO_SCOLASTICO, valore);
	}
}
