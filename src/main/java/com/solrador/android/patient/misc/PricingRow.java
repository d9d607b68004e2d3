package com.solrador.android.patient.misc;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of the insurance result's prices: the kind of visit, its note when it has one, and its price. */
public class PricingRow extends LinearLayout {
    private final TextView label;
    private final TextView note;
    private final TextView price;

    public PricingRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        label = new TextView(context);
        note = new TextView(context);
        price = new TextView(context);
        names.addView(label);
        names.addView(note);
        addView(names, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(price);
    }

    /** [title] at [displayPrice]; [subtitle] under the title, none when null. */
    public void bind(String title, String displayPrice, String subtitle) {
        label.setText(title);
        price.setText(displayPrice);
        note.setText(subtitle);
        note.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    }
}
