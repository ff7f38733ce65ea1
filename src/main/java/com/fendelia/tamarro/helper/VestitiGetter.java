/*
 * Turns stored text into ints for any caller that passes an Activity. The first group of getters
 * opens one small file per shop and item in the app's private internal storage, joins its lines
 * and parses them, and returns 0 when the file cannot be opened or its text is not an integer. The
 * second group reads one key per shop, item and attribute (Tipo, Costo, LivelloFigosita) from the
 * properties that AssetsPropertyReader returns for VestitiGetter.properties, and converts it with
 * Integer.valueOf without any default. The class keeps no fields, so the getters share no state
 * and can be called in any order, and every call builds its readers anew.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Has no fields and only the implicit default constructor, so a fresh instance behaves like any
 * other. The file getters come in runs of six, five and seven methods for negozio uno, due and
 * tre, and the property getters cover the same item counts with three keys per item.
 */
public class VestitiGetter {
	//MIO NEGOZIO VESTITO PRESO O NO
	public int getMioNegozioUnoVestitoUno(Activity act){
		// openFileInput takes a bare file name inside the app's private files directory, so this
		// literal must not contain a path separator. Whatever code stores the value has to use
		// exactly the same string, or this getter reads nothing and returns 0.
		String FILENAME = "vestiti_mio_negozio_uno_vestito_uno";
		// The application context is used only to reach the per-app files directory, which is the
		// same directory the Activity itself would resolve to, so the result does not depend on
		// which screen asks.
		Context con = act.getApplicationContext();
		// Starting empty matters: if the open fails, the parse below sees an empty string, throws,
		// and the method returns 0. A file that was never written therefore reads as 0.
		String datax="";
    	// A single try covers opening, reading and closing, so an IOException from any of the
    	// three steps lands in the same catch and the rest of the block is skipped.
    	try {

    		// Throws FileNotFoundException, a subclass of IOException, when the file does not
    		// exist. Control then jumps straight to the catch, skipping the read loop and the
    		// close, since no stream was opened.
    		FileInputStream fIn = con.openFileInput(FILENAME);
    		// Decodes bytes with the platform default charset, which on Android is UTF-8. For
    		// plain ASCII digits the charset makes no difference to the parsed number.
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		// readLine strips the line terminator and returns null at the end of the stream. An
    		// empty file therefore ends the loop at once and leaves datax empty.
    		String readString = buffreader.readLine();
    		// Runs once per line. For a one-line file it appends a single time and then sees null.
    		while (readString != null) {
    			// Lines are joined with no separator. A file holding 1 and then 2 on separate
    			// lines yields 12, not 1. A single line gives the same text with or without a
    			// trailing newline.
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		// Closing the InputStreamReader also closes the FileInputStream it wraps, which
    		// releases the file handle. The BufferedReader on top holds only its in-memory buffer.
    		isr.close();
    	} catch (IOException ioe) {
    		// The error is only printed. The method still goes on to the parse step with whatever
    		// text was gathered before the failure, which is empty if the open itself failed.
    		ioe.printStackTrace();
    	}
    	// 0 is also the result for any text that parseInt rejects, so a caller cannot tell a
    	// stored 0 from an absent or malformed file.
    	int myNum = 0;
    	// Parsing sits in its own try, so a read error and a parse error are reported separately,
    	// and the 0 default survives either one.
    	try {
    	  // parseInt accepts an optional leading minus or plus sign followed by decimal digits.
    	  // For example, 1 gives 1 and -2 gives -2. An empty string, a leading space, 1.0, or any
    	  // number above 2147483647 throws NumberFormatException.
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  // On Android, standard output is routed to the system log. The default 0 set above is
    	  // kept and returned.
    	  System.out.println("Could not parse " + nfe);
    	}
    	// Nothing is cached, so the next call reopens the file and sees any value written in
    	// between.
    	return myNum;
	}
	/**
	 * Repeats the same read, join and parse steps on its own file name. Any change to the reading
	 * or to the 0 fallback has to be copied into every file getter to keep them behaving alike.
	 */
	public int getMioNegozioUnoVestitoDue(Activity act){
		// This literal is the only thing that separates one file getter from its neighbours, so it
		// alone ties the method to its stored value.
		String FILENAME = "vestiti_mio_negozio_uno_vestito_due";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioUnoVestitoTre(Activity act){
		String FILENAME = "vestiti_mio_negozio_uno_vestito_tre";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	/**
	 * The file opened is decided by this string, not by the method name. Renaming the method
	 * leaves the stored data untouched, while editing the string points the getter at a different
	 * file.
	 */
	public int getMioNegozioUnoVestitoQuattro(Activity act){
		String FILENAME = "vestiti_mio_negozio_uno_vestito_quattro";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	/**
	 * File names follow the form vestiti_mio_negozio, then the shop word, then vestito, then the
	 * item word. Adding an item means writing a new method with its own literal, because there is
	 * no index-based lookup.
	 */
	public int getMioNegozioUnoVestitoCinque(Activity act){
		String FILENAME = "vestiti_mio_negozio_uno_vestito_cinque";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioUnoVestitoSei(Activity act){
		String FILENAME = "vestiti_mio_negozio_uno_vestito_sei";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	/**
	 * The negozio_due file getters stop at vestito_cinque, the same five items that have Tipo,
	 * Costo and LivelloFigosita getters in the negozio due block below.
	 */
	public int getMioNegozioDueVestitoUno(Activity act){
		String FILENAME = "vestiti_mio_negozio_due_vestito_uno";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	/**
	 * The item words here repeat those of negozio_uno, so only the shop word in the middle of the
	 * file name keeps these files apart.
	 */
	public int getMioNegozioDueVestitoDue(Activity act){
		String FILENAME = "vestiti_mio_negozio_due_vestito_due";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioDueVestitoTre(Activity act){
		String FILENAME = "vestiti_mio_negozio_due_vestito_tre";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioDueVestitoQuattro(Activity act){
		String FILENAME = "vestiti_mio_negozio_due_vestito_quattro";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioDueVestitoCinque(Activity act){
		String FILENAME = "vestiti_mio_negozio_due_vestito_cinque";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	/**
	 * The negozio_tre run goes up to vestito_sette, seven files in all, matching the seven items
	 * whose properties are read in the last block.
	 */
	public int getMioNegozioTreVestitoUno(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_uno";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioTreVestitoDue(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_due";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioTreVestitoTre(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_tre";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioTreVestitoQuattro(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_quattro";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioTreVestitoCinque(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_cinque";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	public int getMioNegozioTreVestitoSei(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_sei";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	return myNum;
	}
	/**
	 * This is the last file getter and the only file name ending in sette.
	 */
	public int getMioNegozioTreVestitoSette(Activity act){
		String FILENAME = "vestiti_mio_negozio_tre_vestito_sette";
		Context con = act.getApplicationContext();
		String datax="";
    	try {

    		FileInputStream fIn = con.openFileInput(FILENAME);
    		InputStreamReader isr = new InputStreamReader(fIn);
    		BufferedReader buffreader = new BufferedReader(isr);

    		String readString = buffreader.readLine();
    		while (readString != null) {
    			datax += readString;
    			readString = buffreader.readLine();
    		}

    		isr.close();
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
    	int myNum = 0;
    	try {
    	  myNum = Integer.parseInt(datax);
    	} catch(NumberFormatException nfe) {
    	  System.out.println("Could not parse " + nfe);
    	}
    	// As in every file getter, a value stored as the text 1 comes back as 1, and anything
    	// parseInt rejects comes back as 0.
    	return myNum;
	}
	//NEGOZIO UNO
	public int getNegozioUnoVestitoUnoTipo(Activity act){
		// A new AssetsPropertyReader is built from the application context on every call. Each
		// property getter therefore constructs its own reader and calls getProperties again, even
		// when several values of one item are read in a row.
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        // Every property getter asks for the same name, VestitiGetter.properties, so all keys read
        // by this class must be found in the properties returned for that one name.
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        // getProperty returns null when the key is absent, and Integer.valueOf then throws
        // NumberFormatException to the caller. Unlike the file getters, nothing here turns an
        // absent or bad value into 0.
        String tt = properties.getProperty("NegozioUnoVestitoUnoTipo");
    	// Integer.valueOf parses exactly like parseInt, and the Integer is unboxed to int on
    	// return. A stored 150 returns 150, while 150 followed by a space throws.
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoUnoCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        // Here the key is the method name without its get prefix. Renaming only one side breaks
        // the lookup at run time, and the compiler does not catch it.
        String tt = properties.getProperty("NegozioUnoVestitoUnoCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoUnoLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        // The value is parsed as an int, so the LivelloFigosita entry must be a whole number. A
        // decimal such as 2.5 throws NumberFormatException.
        String tt = properties.getProperty("NegozioUnoVestitoUnoLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoDueTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoDueTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoDueCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoDueCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoDueLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoDueLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * Reading the Tipo, Costo and LivelloFigosita of one item means three calls, and so three
	 * readers and three property lookups.
	 */
	public int getNegozioUnoVestitoTreTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoTreTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoTreCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoTreCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoTreLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoTreLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoQuattroTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoQuattroTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoQuattroCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoQuattroCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoQuattroLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoQuattroLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * These values come from the properties source, while the file getters above read files in the
	 * app's storage. The two groups share only the shop and item numbering.
	 */
	public int getNegozioUnoVestitoCinqueTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoCinqueTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoCinqueCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoCinqueCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoCinqueLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoCinqueLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * The sixth item closes the negozio uno block, matching the six file getters for the same
	 * shop, which run up to vestito_sei.
	 */
	public int getNegozioUnoVestitoSeiTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoSeiTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoSeiCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoSeiCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioUnoVestitoSeiLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioUnoVestitoSeiLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	//NEGOZIO DUE
	public int getNegozioDueVestitoUnoTipo(Activity act){
		// The negozio due block has five items with three keys each, read the same way as the
		// negozio uno getters above.
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoUnoTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoUnoCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoUnoCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoUnoLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoUnoLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoDueTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoDueTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoDueCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoDueCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoDueLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoDueLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoTreTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoTreTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoTreCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoTreCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoTreLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoTreLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * Both this method name and its key spell the shop as Nergozio, so the properties entry must
	 * use that exact spelling. An entry spelled Negozio would not be found, and the call would
	 * throw.
	 */
	public int getNergozioDueVestitoQuattroTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NergozioDueVestitoQuattroTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoQuattroCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        // The method name uses Negozio, but the key read here uses the Nergozio spelling, the same
        // prefix the neighbouring Tipo and LivelloFigosita getters for this item use.
        String tt = properties.getProperty("NergozioDueVestitoQuattroCosto");
    	return Integer.valueOf(tt);
	}
	public int getNergozioDueVestitoQuattroLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NergozioDueVestitoQuattroLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * Cinque is the last item of negozio due, matching the file getter for
	 * negozio_due_vestito_cinque.
	 */
	public int getNegozioDueVestitoCinqueTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoCinqueTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoCinqueCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoCinqueCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioDueVestitoCinqueLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioDueVestitoCinqueLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	//NEGOZIO TRE
	public int getNegozioTreVestitoUnoTipo(Activity act){
		// The negozio tre block has seven items with three keys each, read the same way. It is the
		// largest of the three blocks.
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoUnoTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoUnoCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoUnoCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoUnoLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoUnoLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoDueTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoDueTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoDueCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoDueCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoDueLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoDueLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoTreTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoTreTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoTreCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoTreCosto");
    	return Integer.valueOf(tt);
	}
	/**
	 * The method and its key both use the LivelloFogosita spelling, so the entry for this item
	 * must be stored under that exact key to be found.
	 */
	public int getNegozioTreVestitoTreLivelloFogosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoTreLivelloFogosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoQuattroTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoQuattroTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoQuattroCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoQuattroCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoQuattroLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoQuattroLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoCinqueTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoCinqueTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoCinqueCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoCinqueCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoCinqueLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoCinqueLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * Sei and Sette appear only here and in the negozio_tre file getters. The other shops have no
	 * items beyond their own counts.
	 */
	public int getNegozioTreVestitoSeiTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoSeiTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoSeiCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoSeiCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoSeiLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoSeiLivelloFigosita");
    	return Integer.valueOf(tt);
	}
	/**
	 * Sette is the seventh item of negozio tre and the last in the class. Its three getters pair
	 * with the negozio_tre_vestito_sette file getter.
	 */
	public int getNegozioTreVestitoSetteTipo(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoSetteTipo");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoSetteCosto(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoSetteCosto");
    	return Integer.valueOf(tt);
	}
	public int getNegozioTreVestitoSetteLivelloFigosita(Activity act){
		AssetsPropertyReader assetsPropertyReader = new AssetsPropertyReader(act.getApplicationContext());
        Properties properties = assetsPropertyReader.getProperties("VestitiGetter.properties");
        String tt = properties.getProperty("NegozioTreVestitoSetteLivelloFigosita");
    	// A stored value outside the int range, such as 3000000000, throws NumberFormatException
    	// here instead of wrapping around.
    	return Integer.valueOf(tt);
	}
	
}
