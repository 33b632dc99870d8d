package com.eltatec.bkktransit.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app-wide settings. The language choice is English unless false has been stored.
 */
public class Singleton {

	private static Singleton instance;

	public static synchronized Singleton getInstance() {
		if (instance == null)
			instance = new Singleton();
		return instance;
	}

	public boolean getPREFLanguageEnglish(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(Constants.PREF_LANGUAGE_ENGLISH, true);
	}
}
