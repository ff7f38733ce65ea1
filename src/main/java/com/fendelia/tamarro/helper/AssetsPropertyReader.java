package com.fendelia.tamarro.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads a properties file from the app's assets.
 */
public class AssetsPropertyReader {

	private Context context;

	public AssetsPropertyReader(Context context) {
		this.context = context;
	}

	/**
	 * The named asset loaded into a Properties; empty when the asset can't be read, so that a
	 * missing key is what the caller meets.
	 */
	public Properties getProperties(String fileName) {
		Properties properties = new Properties();
		try {
			InputStream inputStream = context.getAssets().open(fileName);
			properties.load(inputStream);
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}
}
