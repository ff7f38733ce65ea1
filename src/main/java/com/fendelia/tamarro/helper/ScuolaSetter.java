/*
 * Each setter writes one subject's grade as decimal text over its own file through
 * LavoroHelper.setIntegerToFile, under the names ScuolaGetter's grade getters read. Threat levels
 * have no setters because they come from an asset, which is read-only, and the school profile is
 * stored through PersonaSetter instead.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the ten grades.
 */
public class ScuolaSetter {

	/**
	 * No range check: whatever int is passed, such as 11 or -1, reads back unchanged.
	 */
	public void setMateriaUnoVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_UNO_VOTO, valore);
	}

	public void setMateriaDueVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_DUE_VOTO, valore);
	}

	public void setMateriaTreVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_TRE_VOTO, valore);
	}

	public void setMateriaQuattroVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_QUATTRO_VOTO, valore);
	}

	public void setMateriaCinqueVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_CINQUE_VOTO, valore);
	}

	public void setMateriaSeiVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_SEI_VOTO, valore);
	}

	public void setMateriaSetteVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_SETTE_VOTO, valore);
	}

	public void setMateriaOttoVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_OTTO_VOTO, valore);
	}

	public void setMateriaNoveVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_NOVE_VOTO, valore);
	}

	public void setMateriaDieciVoto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.SCUOLA_MATERIA_DIECI_VOTO, valore);
	}
}
