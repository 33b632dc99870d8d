/*
 * Loads a named asset through the stored Context, reads it as UTF-8 text and parses it into a
 * JSONObject; read or parse failures return null.
 */
package com.eltatec.bkktransit.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserFile {

	/**
	 * Static, so all instances share these fields; each successful read or parse overwrites them.
	 */
	static JSONObject jObj = null;
	static String json = "";
	
	Context mContext;

	public JSONParserFile(Context context) {
		this.mContext = context;
	}
	
	public JSONObject getJSONData(String JSONFile) {
		AssetManager am = mContext.getAssets();
		StringBuilder buf = new StringBuilder();
		try {
			InputStream is = am.open(JSONFile);
			BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
			String str;
			// readLine strips line endings, so each line gets a newline appended back.
			while ((str = in.readLine()) != null)
				buf.append(str + "\n");
			is.close();
			json = buf.toString();
		} catch (IOException e) {
			return null;
		}
		try {
			jObj = new JSONObject(json);
		} catch (JSONException e) {
			return null;
		}
		return jObj;
	}
}
