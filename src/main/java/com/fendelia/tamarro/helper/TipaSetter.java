/*
 * Writes the girlfriend's values: each method hands its value and the Activity to
 * LavoroHelper.setIntegerToFile under the Utils key that the TipaGetter method of the same name
 * reads. Nothing is checked or clamped here, so callers must keep counters and levels in range.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the girlfriend's values.
 */
public class TipaSetter {

	public void setMiaTipaFigosita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_FIGOSITA, valore);
	}

	public void setMiaTipaRapportoTipa(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_RAPPORTO_TIPA, valore);
	}

	public void setMiaTipaContatoreLascia(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_CONTATORE_LASCIA, valore);
	}

	public void setMiaTipaContatoreInattivita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_CONTATORE_INATTIVITA, valore);
	}

	public void setMiaTipaLivelloInattivita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_LIVELLO_INATTIVITA, valore);
	}

	public void setMiaTipaContatoreTelefonata(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_CONTATORE_TELEFONATA, valore);
	}

	public void setMiaTipaLivelloTelefonata(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_TIPA_LIVELLO_TELEFONATA, valore);
	}

	/**
	 * Writes TIPA_MIA_GIORNI, the one key here outside the TIPA_MIA_TIPA prefix; it must stay
	 * equal to the key that TipaGetter.getMiaTipaGiorni reads.
	 */
	public void setMiaTipaGiorni(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TIPA_MIA_GIORNI, valore);
	}
}
