/*
 * Supplies integer settings for a job system from two sources: the "Mio" getters pass a per-value
 * name to LavoroHelper.getIntegerFromFile, and the numbered getters (Uno to Otto) read keys from
 * the asset "LavoroGetter.properties". Each numbered group covers the same twelve values. Each key
 * is "Lavoro", then the group's number word, then the value's suffix, so getLavoroTreAumento reads
 * "LavoroTreAumento". The Uno group delegates to LavoroHelper.getIntegerFromAssetProperty. Groups
 * Due to Otto build an AssetsPropertyReader, look up the key and parse it with Integer.valueOf
 * themselves. The class holds no fields, so the getters can be called in any order and nothing is
 * cached between calls.
 */
package com.fendelia.tamarro.helper;

import java.util.Properties;

import android.app.Activity;
import android.content.Context;

/**
 * Stateless, so one instance can be shared or a new one made per use. Each getter needs a live
 * Activity, because every getter either hands it to LavoroHelper or asks it for the application
 * context.
 */
public class LavoroGetter {
	
	/**
	 * Reads the current job's type by passing the name "lavoro_mio_lavoro_tipo" straight to the
	 * helper. It does not go through a local FILENAME constant, unlike the other Mio getters, but
	 * it follows the same pattern.
	 */
	public int getMioLavoroTipo(Activity act){
		return LavoroHelper.getIntegerFromFile(act, "lavoro_mio_lavoro_tipo");
	}
	
	/**
	 * Each Mio getter names its source as "lavoro_mio_lavoro_" followed by the value's suffix. A
	 * new Mio value therefore needs a matching name that the helper can resolve. What happens when
	 * that source is absent is decided by LavoroHelper, not here.
	 */
	public int getMioLavoroStipendio(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_stipendio";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);

	}
	
	/**
	 * Returns whatever int LavoroHelper.getIntegerFromFile produces for the "impegno" name. This
	 * class applies no range check or default on top of it.
	 */
	public int getMioLavoroImpegno(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_impegno";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}
	
	/**
	 * Counter and level values are read separately, through "contatore_leccaculo" here and
	 * "livello_leccaculo" in the next getter. Reading one never updates the other.
	 */
	public int getMioLavoroContatoreLeccaculo(Activity act){
		final String FILENAME = "lavoro_mio_lavoro_contatore_leccaculo";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}
	
	/**
	 * Level counterpart of the counter above, read from its own name. Any link between the two
	 * values lives in the caller, not in this class.
	 */
	public int getMioLavoroLivelloLeccaculo(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_livello_leccaculo";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);

	}
	
	/**
	 * The Mio group has a licenziamento counter but no matching level getter. Code that expects a
	 * level/counter pair for every suffix must not assume one exists here.
	 */
	public int getMioLavoroContatoreLicenziamento(Activity act){
		final String FILENAME = "lavoro_mio_lavoro_contatore_licenziamento";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}
	
	/**
	 * Inactivity counter, read from "lavoro_mio_lavoro_contatore_inattivita". The value passes
	 * through unchanged, so any zero or negative handling belongs to the caller.
	 */
	public int getMioLavoroContatoreInattivita(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_contatore_inattivita";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}

	/**
	 * Inactivity level from its own name, independent of the counter read just above.
	 */
	public int getMioLavoroLivelloInattivita(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_livello_inattivita";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}

	/**
	 * Day counter for the current job. Like every Mio getter, it returns the helper's int
	 * directly, with no conversion.
	 */
	public int getMioLavoroContatoreGiorni(Activity act){
		final String FILENAME = "lavoro_mio_lavoro_contatore_giorni";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}

	/**
	 * Returns the stored raise value as an int. This class does not combine it with the salary
	 * from getMioLavoroStipendio.
	 */
	public int getMioLavoroAumento(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_aumento";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}

	/**
	 * Work counter, read from "lavoro_mio_lavoro_contatore_lavora".
	 */
	public int getMioLavoroContatoreLavora(Activity act){
		final String FILENAME = "lavoro_mio_lavoro_contatore_lavora";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}

	/**
	 * Last Mio getter, the work level. Together with the eleven getters above, it mirrors the
	 * twelve keys each numbered group reads from the asset.
	 */
	public int getMioLavoroLivelloLavora(Activity act) {
		final String FILENAME = "lavoro_mio_lavoro_livello_lavora";
		return LavoroHelper.getIntegerFromFile(act, FILENAME);
	}

	/**
	 * First Uno getter. Unlike groups Due to Otto, the Uno getters delegate the asset lookup and
	 * parsing to LavoroHelper.getIntegerFromAssetProperty. A change to error handling in that
	 * helper therefore affects only Uno, not the other numbered groups.
	 */
	public int getLavoroUnoTipo(Activity act){
		// The asset file name and the key are both passed as literals. Renaming the asset means
		// editing every numbered getter, since no shared constant holds the name.
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoTipo");
	}

	/**
	 * Key "LavoroUnoStipendio", read from the same asset as every numbered getter.
	 */
	public int getLavoroUnoStipendio(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoStipendio");
	}

	/**
	 * Key "LavoroUnoImpegno". The returned int is whatever the helper yields for that key.
	 */
	public int getLavoroUnoImpegno(Activity act) {
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoImpegno");	
	}
	
	/**
	 * Key "LavoroUnoContatoreLeccaculo". The suffix matches the Mio counter of the same kind, so
	 * callers can copy one job's values into the Mio slots field by field.
	 */
	public int getLavoroUnoContatoreLeccaculo(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoContatoreLeccaculo");	
	}

	/**
	 * Key "LavoroUnoLivelloLeccaculo".
	 */
	public int getLavoroUnoLivelloLeccaculo(Activity act) {
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoLivelloLeccaculo");	
	}

	/**
	 * Key "LavoroUnoContatoreLicenziamento". As with Mio, the Uno group has no licenziamento level
	 * key.
	 */
	public int getLavoroUnoContatoreLicenziamento(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoContatoreLicenziamento");	
	}
	
	/**
	 * Key "LavoroUnoContatoreInattivita".
	 */
	public int getLavoroUnoContatoreInattivita(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoContatoreInattivita");	
	}

	/**
	 * Key "LavoroUnoLivelloInattivita".
	 */
	public int getLavoroUnoLivelloInattivita(Activity act) {
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoLivelloInattivita");	
	}

	/**
	 * Key "LavoroUnoContatoreGiorni".
	 */
	public int getLavoroUnoContatoreGiorni(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoContatoreGiorni");	
	}

	/**
	 * Key "LavoroUnoAumento".
	 */
	public int getLavoroUnoAumento(Activity act) {
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoAumento");	
	}

	/**
	 * Key "LavoroUnoContatoreLavora".
	 */
	public int getLavoroUnoContatoreLavora(Activity act){
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoContatoreLavora");	
	}

	/**
	 * Last Uno key, "LavoroUnoLivelloLavora". From here on, each getter performs the asset lookup
	 * inline instead of through LavoroHelper.
	 */
	public int getLavoroUnoLivelloLavora(Activity act) {
		return LavoroHelper.getIntegerFromAssetProperty(act, 
				"LavoroGetter.properties", 
				"LavoroUnoLivelloLavora");	
	}

	/**
	 * Inline form of an asset lookup, used by groups Due to Otto: build a reader, get the
	 * Properties for "LavoroGetter.properties", look up one key, parse it. Each call starts from a
	 * new reader, because this class keeps nothing between calls.
	 */
	public int getLavoroDueTipo(Activity act){
		// The reader receives the application context obtained from the activity, not the activity
		// object itself.
		Context con = act.getApplicationContext();
		// A new AssetsPropertyReader is created on every call. Any caching of the loaded
		// properties would have to happen inside that class.
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		// Each getter fetches the whole properties asset, then uses a single key from it.
		Properties properties = apr.getProperties("LavoroGetter.properties");
		// Properties.getProperty returns null when the key is absent. The null then reaches
		// Integer.valueOf on the next line, which throws NumberFormatException rather than
		// returning a default.
		String tt = properties.getProperty("LavoroDueTipo");
		// Integer.valueOf parses a decimal string and the Integer is auto-unboxed to int. For
		// example "120" gives 120, while "12.5", "" or "2147483648" throw NumberFormatException,
		// so the asset values must be whole numbers in int range.
		return Integer.valueOf(tt);
	}

	/**
	 * Salary for job Due, key "LavoroDueStipendio", with the same lookup and parse steps as
	 * getLavoroDueTipo.
	 */
	public int getLavoroDueStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueStipendio");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroDueImpegno". A value with surrounding spaces would fail to parse, because
	 * Integer.valueOf does not trim.
	 */
	public int getLavoroDueImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroDueContatoreLeccaculo".
	 */
	public int getLavoroDueContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroDueLivelloLeccaculo".
	 */
	public int getLavoroDueLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroDueContatoreLicenziamento".
	 */
	public int getLavoroDueContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroDueContatoreInattivita".
	 */
	public int getLavoroDueContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroDueLivelloInattivita".
	 */
	public int getLavoroDueLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Both the method name and the key read here use the spelling "ConatotoreGiorni", unlike the
	 * "ContatoreGiorni" used by the other groups. The asset must contain
	 * "LavoroDueConatotoreGiorni" exactly for this lookup to find a value, and callers must use
	 * this method name.
	 */
	public int getLavoroDueConatotoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueConatotoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroDueAumento".
	 */
	public int getLavoroDueAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroDueContatoreLavora".
	 */
	public int getLavoroDueContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Last Due key, "LavoroDueLivelloLavora".
	 */
	public int getLavoroDueLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroDueLivelloLavora");
		return Integer.valueOf(tt);	
	}
		
	/**
	 * Job Tre begins. Its twelve getters repeat the Due steps with the "LavoroTre" prefix, so a
	 * parsing change made to one group must be repeated in every inline group to keep them
	 * consistent.
	 */
	public int getLavoroTreTipo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		// Lookup is case-sensitive, as Properties keys are plain strings, so "lavorotretipo" in
		// the asset would not match and would yield null.
		String tt = properties.getProperty("LavoroTreTipo");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroTreStipendio".
	 */
	public int getLavoroTreStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreStipendio");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroTreImpegno".
	 */
	public int getLavoroTreImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroTreContatoreLeccaculo".
	 */
	public int getLavoroTreContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroTreLivelloLeccaculo".
	 */
	public int getLavoroTreLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroTreContatoreLicenziamento".
	 */
	public int getLavoroTreContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroTreContatoreInattivita".
	 */
	public int getLavoroTreContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroTreLivelloInattivita".
	 */
	public int getLavoroTreLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroTreContatoreGiorni", the standard spelling used by every numbered group except
	 * Due.
	 */
	public int getLavoroTreContatoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreContatoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Trace for this getter: if the asset maps "LavoroTreAumento" to "15", then getProperty
	 * returns "15", Integer.valueOf gives 15, and the method returns int 15.
	 */
	public int getLavoroTreAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroTreContatoreLavora".
	 */
	public int getLavoroTreContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Last Tre key, "LavoroTreLivelloLavora".
	 */
	public int getLavoroTreLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroTreLivelloLavora");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Job Quattro begins, using the "LavoroQuattro" prefix and the same twelve suffixes.
	 */
	public int getLavoroQuattroTipo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		// Negative values such as "-3" parse, so this class places no sign or range limit on any
		// value.
		String tt = properties.getProperty("LavoroQuattroTipo");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroQuattroStipendio".
	 */
	public int getLavoroQuattroStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroStipendio");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroQuattroImpegno".
	 */
	public int getLavoroQuattroImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroQuattroContatoreLeccaculo".
	 */
	public int getLavoroQuattroContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroQuattroLivelloLeccaculo".
	 */
	public int getLavoroQuattroLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroQuattroContatoreLicenziamento".
	 */
	public int getLavoroQuattroContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroQuattroContatoreInattivita".
	 */
	public int getLavoroQuattroContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroQuattroLivelloInattivita".
	 */
	public int getLavoroQuattroLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroQuattroContatoreGiorni".
	 */
	public int getLavoroQuattroContatoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroContatoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroQuattroAumento".
	 */
	public int getLavoroQuattroAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroQuattroContatoreLavora".
	 */
	public int getLavoroQuattroContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Last Quattro key, "LavoroQuattroLivelloLavora".
	 */
	public int getLavoroQuattroLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroQuattroLivelloLavora");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Job Cinque begins. Reading all twelve of its values means twelve readers and twelve fetches
	 * of the asset, because no getter shares its Properties with another.
	 */
	public int getLavoroCinqueTipo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		// A missing key fails only the getter that asks for it, as each method looks up its own
		// key independently.
		String tt = properties.getProperty("LavoroCinqueTipo");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroCinqueStipendio".
	 */
	public int getLavoroCinqueStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueStipendio");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroCinqueImpegno".
	 */
	public int getLavoroCinqueImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroCinqueContatoreLeccaculo".
	 */
	public int getLavoroCinqueContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroCinqueLivelloLeccaculo".
	 */
	public int getLavoroCinqueLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroCinqueContatoreLicenziamento".
	 */
	public int getLavoroCinqueContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroCinqueContatoreInattivita".
	 */
	public int getLavoroCinqueContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroCinqueLivelloInattivita".
	 */
	public int getLavoroCinqueLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroCinqueContatoreGiorni".
	 */
	public int getLavoroCinqueContatoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueContatoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroCinqueAumento".
	 */
	public int getLavoroCinqueAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroCinqueContatoreLavora".
	 */
	public int getLavoroCinqueContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Last Cinque key, "LavoroCinqueLivelloLavora".
	 */
	public int getLavoroCinqueLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroCinqueLivelloLavora");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Job Sei begins, using the "LavoroSei" prefix.
	 */
	public int getLavoroSeiTipo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiTipo");
		return Integer.valueOf(tt);
	}
	/**
	 * Key "LavoroSeiStipendio".
	 */
	public int getLavoroSeiStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiStipendio");
		return Integer.valueOf(tt);
	}
	/**
	 * Key "LavoroSeiImpegno".
	 */
	public int getLavoroSeiImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroSeiContatoreLeccaculo".
	 */
	public int getLavoroSeiContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSeiLivelloLeccaculo".
	 */
	public int getLavoroSeiLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}
	/**
	 * Key "LavoroSeiContatoreLicenziamento".
	 */
	public int getLavoroSeiContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroSeiContatoreInattivita".
	 */
	public int getLavoroSeiContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSeiLivelloInattivita".
	 */
	public int getLavoroSeiLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSeiContatoreGiorni".
	 */
	public int getLavoroSeiContatoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiContatoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSeiAumento".
	 */
	public int getLavoroSeiAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSeiContatoreLavora".
	 */
	public int getLavoroSeiContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Last Sei key, "LavoroSeiLivelloLavora".
	 */
	public int getLavoroSeiLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSeiLivelloLavora");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Job Sette begins, using the "LavoroSette" prefix.
	 */
	public int getLavoroSetteTipo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteTipo");
		return Integer.valueOf(tt);
	}
	/**
	 * Key "LavoroSetteStipendio".
	 */
	public int getLavoroSetteStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteStipendio");
		return Integer.valueOf(tt);
	}
	/**
	 * Key "LavoroSetteImpegno".
	 */
	public int getLavoroSetteImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroSetteContatoreLeccaculo".
	 */
	public int getLavoroSetteContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSetteLivelloLeccaculo".
	 */
	public int getLavoroSetteLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSetteContatoreLicenziamento".
	 */
	public int getLavoroSetteContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroSetteContatoreInattivita".
	 */
	public int getLavoroSetteContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSetteLivelloInattivita".
	 */
	public int getLavoroSetteLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSetteContatoreGiorni".
	 */
	public int getLavoroSetteContatoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteContatoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSetteAumento".
	 */
	public int getLavoroSetteAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroSetteContatoreLavora".
	 */
	public int getLavoroSetteContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Last Sette key, "LavoroSetteLivelloLavora".
	 */
	public int getLavoroSetteLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroSetteLivelloLavora");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Job Otto begins, the last numbered group. Adding a ninth job means adding twelve more
	 * getters and twelve keys following the same prefix and suffix pattern.
	 */
	public int getLavoroOttoTipo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoTipo");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroOttoStipendio".
	 */
	public int getLavoroOttoStipendio(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoStipendio");
		return Integer.valueOf(tt);
	}

	/**
	 * Key "LavoroOttoImpegno".
	 */
	public int getLavoroOttoImpegno(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoImpegno");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroOttoContatoreLeccaculo".
	 */
	public int getLavoroOttoContatoreLeccaculo(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoContatoreLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroOttoLivelloLeccaculo".
	 */
	public int getLavoroOttoLivelloLeccaculo(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoLivelloLeccaculo");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroOttoContatoreLicenziamento".
	 */
	public int getLavoroOttoContatoreLicenziamento(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoContatoreLicenziamento");
		return Integer.valueOf(tt);	
	}
	
	/**
	 * Key "LavoroOttoContatoreInattivita".
	 */
	public int getLavoroOttoContatoreInattivita(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoContatoreInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroOttoLivelloInattivita".
	 */
	public int getLavoroOttoLivelloInattivita(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoLivelloInattivita");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroOttoContatoreGiorni".
	 */
	public int getLavoroOttoContatoreGiorni(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoContatoreGiorni");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroOttoAumento".
	 */
	public int getLavoroOttoAumento(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoAumento");
		return Integer.valueOf(tt);	
	}

	/**
	 * Key "LavoroOttoContatoreLavora".
	 */
	public int getLavoroOttoContatoreLavora(Activity act){
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoContatoreLavora");
		return Integer.valueOf(tt);	
	}

	/**
	 * Final getter, key "LavoroOttoLivelloLavora". Like every inline getter, it throws
	 * NumberFormatException if the key is missing or its value is not a whole number in int range.
	 */
	public int getLavoroOttoLivelloLavora(Activity act) {
		Context con = act.getApplicationContext();
		AssetsPropertyReader apr = new AssetsPropertyReader(con);
		Properties properties = apr.getProperties("LavoroGetter.properties");
		String tt = properties.getProperty("LavoroOttoLivelloLavora");
		return Integer.valueOf(tt);	
	}

}
