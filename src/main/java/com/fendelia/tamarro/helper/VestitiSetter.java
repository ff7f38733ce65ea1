/*
 * Writes which clothes the player owns: fifteen setters, one for each pairing of shop (Uno, Due,
 * Tre) and item (Uno to Cinque). Each setter hands its value and the Activity to
 * LavoroHelper.setIntegerToFile under a Utils key named after that pair. No setter reads or checks
 * anything, so a call affects only its own key, and the caller decides what the value means.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * Stores the clothes the player owns, under the names VestitiGetter reads.
 */
public class VestitiSetter {

	/**
	 * Shop one's five items, VESTITI_MIO_NEGOZIO_UNO_VESTITO_UNO to CINQUE; the number in each
	 * method name matches the number in its key.
	 */
	public void setMioNegozioUnoVestitoUno(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_UNO_VESTITO_UNO, valore);
	}

	public void setMioNegozioUnoVestitoDue(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_UNO_VESTITO_DUE, valore);
	}

	public void setMioNegozioUnoVestitoTre(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_UNO_VESTITO_TRE, valore);
	}

	public void setMioNegozioUnoVestitoQuattro(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_UNO_VESTITO_QUATTRO, valore);
	}

	public void setMioNegozioUnoVestitoCinque(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_UNO_VESTITO_CINQUE, valore);
	}

	/**
	 * Shop two's items follow the same pattern as shop one, with DUE in the key where shop one has
	 * UNO.
	 */
	public void setMioNegozioDueVestitoUno(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_DUE_VESTITO_UNO, valore);
	}

	public void setMioNegozioDueVestitoDue(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_DUE_VESTITO_DUE, valore);
	}

	public void setMioNegozioDueVestitoTre(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_DUE_VESTITO_TRE, valore);
	}

	public void setMioNegozioDueVestitoQuattro(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_DUE_VESTITO_QUATTRO, valore);
	}

	public void setMioNegozioDueVestitoCinque(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_DUE_VESTITO_CINQUE, valore);
	}

	/**
	 * Shop three's items use keys with TRE. Nothing here is indexed, so a sixth item or a fourth
	 * shop needs a new Utils key and a new setter.
	 */
	public void setMioNegozioTreVestitoUno(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_TRE_VESTITO_UNO, valore);
	}

	public void setMioNegozioTreVestitoDue(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_TRE_VESTITO_DUE, valore);
	}

	public void setMioNegozioTreVestitoTre(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_TRE_VESTITO_TRE, valore);
	}

	public void setMioNegozioTreVestitoQuattro(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_TRE_VESTITO_QUATTRO, valore);
	}

	public void setMioNegozioTreVestitoCinque(int valore, Activity act){
		LavoroHelper.setIntegerToFile(act, Utils.VESTITI_MIO_NEGOZIO_TRE_VESTITO_CINQUE, valore);
	}
}
