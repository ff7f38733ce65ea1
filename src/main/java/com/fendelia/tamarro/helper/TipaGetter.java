/*
 * Reads the girlfriend's values: each method asks LavoroHelper.getIntegerFromFile for one Utils
 * key through the given Activity and returns that int unchanged. TipaSetter writes the same keys,
 * so a getter and the setter of the same name share one stored value.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The girlfriend's values, one private file each; 0 when nothing is stored (no girlfriend).
 */
public class TipaGetter {

	public int getMiaTipaFigosita(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_FIGOSITA);
	}

	public int getMiaTipaRapportoTipa(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_RAPPORTO_TIPA);
	}

	public int getMiaTipaContatoreLascia(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_CONTATORE_LASCIA);
	}

	public int getMiaTipaContatoreInattivita(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_CONTATORE_INATTIVITA);
	}

	public int getMiaTipaLivelloInattivita(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_LIVELLO_INATTIVITA);
	}

	public int getMiaTipaContatoreTelefonata(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_CONTATORE_TELEFONATA);
	}

	public int getMiaTipaLivelloTelefonata(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_TIPA_LIVELLO_TELEFONATA);
	}

	/**
	 * Its key is TIPA_MIA_GIORNI, without the TIPA_MIA_TIPA prefix the other keys have;
	 * TipaSetter.setMiaTipaGiorni writes that same key.
	 */
	public int getMiaTipaGiorni(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TIPA_MIA_GIORNI);
	}
}
