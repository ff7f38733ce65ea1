/*
 * Writes each scooter field through LavoroHelper.setIntegerToFile, one file a field, replacing its
 * content with the value's decimal text. Fields are independent files, so a change that touches
 * several, such as type and value together, takes one call per field, and a crash between the
 * calls leaves some fields old and some new.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the player's scooter, one private file a field, under the names MotorinoGetter reads.
 */
public class MotorinoSetter {

	public void setMioMotorinoTipo(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_TIPO, valore);
	}

	public void setMioMotorinoValore(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_VALORE, valore);
	}

	public void setMioMotorinoSerbatoio(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_SERBATOIO, valore);
	}

	public void setMioMotorinoBenzina(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_BENZINA, valore);
	}

	public void setMioMotorinoVelocita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_VELOCITA, valore);
	}

	public void setMioMotorinoMarmitta(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_MARMITTA, valore);
	}

	public void setMioMotorinoCarburatore(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_CARBURATORE, valore);
	}

	public void setMioMotorinoCilindrata(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_CILINDRATA, valore);
	}

	public void setMioMotorinoFiltro(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_FILTRO, valore);
	}

	/**
	 * No method here clamps or validates, so any int, negative included, is read back exactly as
	 * stored.
	 */
	public void setMioMotorinoEfficienza(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.MOTORINO_MIO_MOTORINO_EFFICIENZA, valore);
	}
}
