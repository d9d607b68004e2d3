package com.solrador.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solrador.android.patient.R;

/**
 * Common base of the first generation's screens: a screen shows the back button of its own
 * header (back_button) only where it says so (isBackButtonVisible).
 */
public abstract class DoDActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View back = findViewById(R.id.back_button);
        if (back != null) {
            back.setVisibility(isBackButtonVisible() ? View.VISIBLE : View.GONE);
        }
    }

    protected boolean isBackButtonVisible() {
        return false;
    }
}
