/*
 * Each method turns one job field into a LavoroHelper.setIntegerToFile call, replacing that file's
 * whole content with the int's decimal text. No method reads the old value, checks a range or
 * touches another field, so raising a counter means reading it through LavoroGetter and storing
 * the sum here. Argument order is value then activity, the reverse of LavoroHelper.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the player's job, one private file a field, under the names LavoroGetter reads.
 */
public class LavoroSetter {

	public void setMioLavoroTipo(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_TIPO, valore);
	}

	public void setMioLavoroStipendio(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_STIPENDIO, valore);
	}

	public void setMioLavoroImpegno(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_IMPEGNO, valore);
	}

	/**
	 * Counter and level are separate files: storing one never updates the other.
	 */
	public void setMioLavoroContatoreLeccaculo(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_CONTATORE_LECCACULO, valore);
	}

	public void setMioLavoroLivelloLeccaculo(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_LIVELLO_LECCACULO, valore);
	}

	public void setMioLavoroContatoreLicenziamento(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_CONTATORE_LICENZIAMENTO, valore);
	}

	public void setMioLavoroContatoreInattivita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_CONTATORE_INATTIVITA, valore);
	}

	public void setMioLavoroLivelloInattivita(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_LIVELLO_INATTIVITA, valore);
	}

	/**
	 * Any int is stored as given, 0 or negative included, and a later read parses it back
	 * unchanged.
	 */
	public void setMioLavoroContatoreGiorni(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_CONTATORE_GIORNI, valore);
	}

	public void setMioLavoroAumento(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_AUMENTO, valore);
	}

	public void setMioLavoroContatoreLavora(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_CONTATORE_LAVORA, valore);
	}

	public void setMioLavoroLivelloLavora(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.LAVORO_MIO_LAVORO_LIVELLO_LAVORA, valore);
	}
}
