package com.solrador.android.patient;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.solrador.android.patient";
}
