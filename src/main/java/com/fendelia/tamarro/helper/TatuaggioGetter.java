/*
 * Owned tattoos and shop data come from two places: five private files, read through
 * LavoroHelper.getIntegerFromFile and 0 until TatuaggioSetter writes them, and a bundled
 * properties asset holding each tattoo's Costo, LivelloFigosita and LivelloRispetto. The asset
 * getters reparse the whole asset on every call and throw NumberFormatException for an absent key
 * or a non-integer value instead of returning 0. Reading one tattoo's cost and both levels
 * therefore loads the asset three times.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The tattoos the player has, one private file each, and the tattoo shop's catalogue from the asset TatuaggioGetter.properties (key = method name less "get").
 */
public class TatuaggioGetter {

	/**
	 * Slots one to five each have a file; a slot never written reads 0.
	 */
	public int getMioTatuaggioUno(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_UNO);
	}

	public int getMioTatuaggioDue(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_DUE);
	}

	public int getMioTatuaggioTre(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_TRE);
	}

	public int getMioTatuaggioQuattro(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_QUATTRO);
	}

	public int getMioTatuaggioCinque(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TATUAGGIO_MIO_TATUAGGIO_CINQUE);
	}

	/**
	 * Costs, like the levels below, stay fixed while the app runs because assets cannot be
	 * written; only the owned-slot files change during play.
	 */
	public int getTatuaggioUnoCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioUnoCosto");
	}

	public int getTatuaggioDueCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioDueCosto");
	}

	public int getTatuaggioTreCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioTreCosto");
	}

	public int getTatuaggioQuattroCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioQuattroCosto");
	}

	public int getTatuaggioCinqueCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioCinqueCosto");
	}

	/**
	 * Level getters come in pairs per tattoo, Figosita then Rispetto, each a separate key lookup
	 * with its own full asset load.
	 */
	public int getTatuaggioUnoLivelloFigosita(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioUnoLivelloFigosita");
	}

	public int getTatuaggioUnoLivelloRispetto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioUnoLivelloRispetto");
	}

	public int getTatuaggioDueLivelloFigosita(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioDueLivelloFigosita");
	}

	public int getTatuaggioDueLivelloRispetto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioDueLivelloRispetto");
	}

	public int getTatuaggioTreLivelloFigosita(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioTreLivelloFigosita");
	}

	public int getTatuaggioTreLivelloRispetto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioTreLivelloRispetto");
	}

	public int getTatuaggioQuattroLivelloFigosita(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioQuattroLivelloFigosita");
	}

	public int getTatuaggioQuattroLivelloRispetto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioQuattroLivelloRispetto");
	}

	public int getTatuaggioCinqueLivelloFigosita(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioCinqueLivelloFigosita");
	}

	/**
	 * The key must match the asset exactly; a mismatch makes getProperty return null, and
	 * Integer.parseInt(null) throws NumberFormatException on the first call, not at startup.
	 */
	public int getTatuaggioCinqueLivelloRispetto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TATUAGGIO_GETTER, "TatuaggioCinqueLivelloRispetto");
	}
}
