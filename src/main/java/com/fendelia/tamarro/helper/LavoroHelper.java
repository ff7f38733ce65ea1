package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads and writes the ints that the game keeps, one value per private file, and reads ints from
 * the asset property files.
 */
public class LavoroHelper {

	/**
	 * The int in the app's private file of that name, read as MotorinoGetter.getMioMotorinoTipo
	 * reads it: lines joined with no separator, 0 when the file is missing or not a number.
	 */
	public static int getIntegerFromFile(Activity act, String fileName) {
		Context con = act.getApplicationContext();
		String datax = "";
		try {
			BufferedReader buffreader = new BufferedReader(new InputStreamReader(con.openFileInput(fileName)));
			String readString = buffreader.readLine();
			while (readString != null) {
				datax += readString;
				readString = buffreader.readLine();
			}
			buffreader.close();
		} catch (IOException ioe) {
			// nothing stored yet: 0 below
		}
		try {
			return Integer.parseInt(datax);
		} catch (NumberFormatException nfe) {
			return 0;
		}
	}

	/**
	 * Replaces the content of the app's private file of that name with the value.
	 */
	public static void setIntegerToFile(Activity act, String fileName, int value) {
		try {
			FileOutputStream fOut = act.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
			fOut.write(String.valueOf(value).getBytes());
			fOut.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * The int under key in the named asset; a missing key or a value that is not a number throws
	 * NumberFormatException, as the catalogue getters do.
	 */
	public static int getIntegerFromAssetProperty(Activity act, String assetFile, String key) {
		AssetsPropertyReader pro = new AssetsPropertyReader(act.getApplicationContext());
		return Integer.parseInt(pro.getProperties(assetFile).getProperty(key));
	}
}
