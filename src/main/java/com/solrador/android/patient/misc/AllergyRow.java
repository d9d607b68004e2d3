/*
 * A row holding one full-width EditText for an allergy's name; callers read the typed text through
 * getAllergyTextView.
 */
package com.solrador.android.patient.misc;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/** One row of the allergies step: the allergy's name, typed. */
public class AllergyRow extends LinearLayout {
    private final EditText allergyTextView;

    public AllergyRow(Context context) {
        super(context);
        allergyTextView = new EditText(context);
        allergyTextView.setHint("Allergy");
        // Plain text input; the sentence-caps flag asks the keyboard to capitalize the first
        // letter.
        allergyTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        addView(allergyTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getAllergyTextView() {
        return allergyTextView;
    }
}
