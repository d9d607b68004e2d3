package com.solrador.android.patient;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
