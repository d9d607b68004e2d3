package com.solrador.android.patient.misc;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** Moves the input focus to a field, the keyboard shown for it. */
public class FocusHelper {

    public static void requestFocus(Activity activity, View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
