/*
 * Two sources feed these getters: grades come from private files through
 * LavoroHelper.getIntegerFromFile and read 0 until ScuolaSetter stores them, while threat levels
 * are fixed game data parsed from a bundled properties asset. Asset lookups reload the whole file
 * on every call and throw NumberFormatException when the key is absent or not an integer, so a
 * missing or renamed key surfaces at run time, not as 0.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;

/**
 * The ten grades, one private file each; the subjects' threat levels from the asset ScuolaGetter.properties (key = method name less "get"); and the stored school profile.
 */
public class ScuolaGetter {

	/**
	 * Subjects one to ten use ten separate files; a grade never stored reads 0, as does a file
	 * whose content is not an integer.
	 */
	public int getMateriaUnoVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_UNO_VOTO);
	}

	public int getMateriaDueVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_DUE_VOTO);
	}

	public int getMateriaTreVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_TRE_VOTO);
	}

	public int getMateriaQuattroVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_QUATTRO_VOTO);
	}

	public int getMateriaCinqueVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_CINQUE_VOTO);
	}

	public int getMateriaSeiVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_SEI_VOTO);
	}

	public int getMateriaSetteVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_SETTE_VOTO);
	}

	public int getMateriaOttoVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_OTTO_VOTO);
	}

	public int getMateriaNoveVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_NOVE_VOTO);
	}

	public int getMateriaDieciVoto(Activity act){
		return LavoroHelper.getIntegerFromFile(act, Utils.SCUOLA_MATERIA_DIECI_VOTO);
	}

	/**
	 * Each call builds a new AssetsPropertyReader and loads the whole asset, so reading all ten
	 * levels parses the file ten times.
	 */
	public int getMateriaUnoLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaUnoLivelloMinaccia");
	}

	/**
	 * The key here is MateriDueLivelloMinaccia and must appear exactly so in the asset, since
	 * Properties keys are matched character for character.
	 */
	public int getMateriDueLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriDueLivelloMinaccia");
	}

	public int getMateriaTreLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaTreLivelloMinaccia");
	}

	public int getMateriaQuattroLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaQuattroLivelloMinaccia");
	}

	public int getMateriaCinqueLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaCinqueLivelloMinaccia");
	}

	public int getMateriaSeiLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaSeiLivelloMinaccia");
	}

	public int getMateriaSetteLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaSetteLivelloMinaccia");
	}

	public int getMateriaOttoLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaOttoLivelloMinaccia");
	}

	public int getMateriaNoveLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaNoveLivelloMinaccia");
	}

	public int getMateriaDieciLivelloMinaccia(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, Utils.PROPERTIES_SCUOLA_GETTER, "MateriaDieciLivelloMinaccia");
	}

	/**
	 * The school profile that the subject screens store with PersonaSetter.setMioProfiloScolastico.
	 */
	public int getProfittoScolastico(Activity act){
		// Reads the Persona file, not a Scuola one, so it returns what
		// PersonaGetter.getMioProfiloScolastico returns, 0 if never stored.
		return LavoroHelper.getIntegerFromFile(act, Utils.PERSONA_MIO_PROFILO_SCOLASTICO);
	}
}
