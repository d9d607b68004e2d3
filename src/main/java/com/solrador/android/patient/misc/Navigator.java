package com.solrador.android.patient.misc;

import android.content.Context;
import android.content.Intent;

import com.solrador.android.patient.base.WebViewActivityV2;
import com.solrador.android.patient.flow.shared.informational.PressTVActivity;
import com.solrador.android.patient.flow.shared.informational.PsychHowItWorksActivity;
import com.solrador.android.patient.flow.shared.informational.WhatWeTreatPedsActivity;

/**
 * Where the older screens go: one method a destination, each starting that screen from the
 * [context] it is given.
 */
public final class Navigator {

    private Navigator() {
    }

    /** A web page (an address, or a page bundled with the app) under [title]. */
    public static void openWebPage(Context context, String title, String url) {
        context.startActivity(WebViewActivityV2.makeIntent(context, url, title, false));
    }

    /** The press, TV and media inquiry links. */
    public static void showPressAndMedia(Context context) {
        context.startActivity(new Intent(context, PressTVActivity.class));
    }

    /** How behavioral health care works: how it helps, why it is effective. */
    public static void openPsychHowItWorks(Context context) {
        context.startActivity(new Intent(context, PsychHowItWorksActivity.class));
    }

    /** The conditions that the pediatric visits treat. */
    public static void openPediatricsWhatWeTreat(Context context) {
        context.startActivity(new Intent(context, WhatWeTreatPedsActivity.class));
    }
}
