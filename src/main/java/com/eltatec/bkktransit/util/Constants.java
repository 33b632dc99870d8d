/*
 * Shared compile-time constants: a debug switch, two language preference keys and a fixed stop
 * identifier.
 */
package com.eltatec.bkktransit.util;

public class Constants {
	
	public static final boolean DEBUG = false;
	
	public static final String PREF_LANGUAGE_ENGLISH = "PREF_LANGUAGE_ENGLISH";
	public static final String PREF_LANGUAGE_THAI = "PREF_LANGUAGE_THAI";
	
	public static final String STOP_ID_ORIGIN = "BTS_S8";
}
