/*
 * Combines the player's phone state, three private files read through
 * LavoroHelper.getIntegerFromFile that fall back to 0, with a catalogue of four phones, each
 * described by five keys in a bundled properties asset: Tipo, Costo, Soldi, ContatoreDistruzione
 * and ContatorePopUp. Asset getters reload the whole asset per call and throw
 * NumberFormatException for a missing key or a non-integer value. The player's Tipo, Soldi and
 * ContatoreDistruzione share names with three of the catalogue's five fields; Costo and
 * ContatorePopUp have no stored counterpart.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The player's phone, one private file a value, and the four phones on sale, from the asset TelefoninoGetter.properties (key = method name less "get").
 */
public class TelefoninoGetter {

	/**
	 * Type, money and ContatoreDistruzione are three files read by three calls, so reading the
	 * whole phone state opens three files.
	 */
	public int getMioTelefoninoTipo(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TELEFONINO_MIO_TELEFONINO_TIPO);
	}

	public int getMioTelefoninoSoldi(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TELEFONINO_MIO_TELEFONINO_SOLDI);
	}

	public int getMioTelefoninoContatoreDistruzione(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.TELEFONINO_MIO_TELEFONINO_CONTATORE_DISTRUZIONE);
	}

	/**
	 * Catalogue keys follow Telefonino, then Uno to Quattro, then the field, so a fifth phone
	 * needs five new keys in the asset and five new getters here.
	 */
	public int getTelefoninoUnoTipo(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoUnoTipo");
	}

	/**
	 * Each catalogue call loads the whole asset; reading all five fields of one phone parses it
	 * five times, all twenty fields twenty times.
	 */
	public int getTelefoninoUnoCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoUnoCosto");
	}

	public int getTelefoninoUnoSoldi(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoUnoSoldi");
	}

	public int getTelefoninoUnoContatoreDistruzione(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoUnoContatoreDistruzione");
	}

	/**
	 * An absent key makes getProperty return null and Integer.parseInt(null) throw
	 * NumberFormatException, so this getter fails rather than defaulting to 0.
	 */
	public int getTelefoninoUnoContatorePopUp(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoUnoContatorePopUp");
	}

	public int getTelefoninoDueTipo(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoDueTipo");
	}

	public int getTelefoninoDueCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoDueCosto");
	}

	public int getTelefoninoDueSoldi(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoDueSoldi");
	}

	public int getTelefoninoDueContatoreDistruzione(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoDueContatoreDistruzione");
	}

	public int getTelefoninoDueContatorePopUp(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoDueContatorePopUp");
	}

	public int getTelefoninoTreTipo(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoTreTipo");
	}

	public int getTelefoninoTreCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoTreCosto");
	}

	public int getTelefoninoTreSoldi(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoTreSoldi");
	}

	public int getTelefoninoTreContatoreDistruzione(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoTreContatoreDistruzione");
	}

	public int getTelefoninoTreContatorePopUp(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoTreContatorePopUp");
	}

	public int getTelefoninoQuattroTipo(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoQuattroTipo");
	}

	public int getTelefoninoQuattroCosto(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoQuattroCosto");
	}

	public int getTelefoninoQuattroSoldi(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoQuattroSoldi");
	}

	public int getTelefoninoQuattroContatoreDistruzione(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoQuattroContatoreDistruzione");
	}

	/**
	 * Last of the twenty catalogue getters; like the rest, it has no fallback value.
	 */
	public int getTelefoninoQuattroContatorePopUp(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_TELEFONINO_GETTER, "TelefoninoQuattroContatorePopUp");
	}
}
