package com.solrador.android.patient.base.module;

import android.content.Context;

/** Hands the application's context to the Dagger graph (bound into AppComponent by its builder). */
public class AppContextHelper {

    private final Context context;

    public AppContextHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
