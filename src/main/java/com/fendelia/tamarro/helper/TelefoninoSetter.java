/*
 * Writes the values of the player's phone: each method passes its value and the given Activity to
 * LavoroHelper.setIntegerToFile under its own Utils key. None of them checks the value, so any
 * range rule is left to the caller.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the player's phone.
 */
public class TelefoninoSetter {

	public void setMioTelefoninoTipo(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TELEFONINO_MIO_TELEFONINO_TIPO, valore);
	}

	public void setMioTelefoninoSoldi(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TELEFONINO_MIO_TELEFONINO_SOLDI, valore);
	}

	public void setMioTelefoninoContatoreDistruzione(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TELEFONINO_MIO_TELEFONINO_CONTATORE_DISTRUZIONE, valore);
	}

	public void setMioTelefoninoCosto(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TELEFONINO_MIO_TELEFONINO_COSTO, valore);
	}

	public void setMioTelefoninoContatorePopUp(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.TELEFONINO_MIO_TELEFONINO_CONTATORE_POPUP, valore);
	}
}
