package com.eltatec.bkktransit;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
