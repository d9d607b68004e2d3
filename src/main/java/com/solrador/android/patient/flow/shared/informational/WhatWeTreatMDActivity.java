/*
 * Lists the conditions treated. Each tapped entry except the last hands this activity and the
 * inherited dataStore to a matching Navigator method, which decides what opens. The last entry,
 * dont, instead logs a tap and opens a bundled page directly. All wiring happens in onCreate with
 * anonymous listeners, so each handler reaches the activity through WhatWeTreatMDActivity.this.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.Navigator;

public class WhatWeTreatMDActivity extends BaseActivity {

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_we_treat_md);

        // Anonymous classes are used here, so the outer activity must be named explicitly as
        // WhatWeTreatMDActivity.this; a plain this would refer to the listener itself.
        findViewById(R.id.allergies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dataStore is inherited from BaseActivity and passed through unchanged. Unlike
                // the dont entry, no tap is tracked in this activity before navigating.
                Navigator.openAllergies(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.cold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openColdAndFlu(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.throat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openSoreThroat(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.uti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openUti(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.travel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openTravelMedicine(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.sports).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openSportsInjuries(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.skin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openSkinConditions(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.diarrhea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openDiarrhea(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        findViewById(R.id.eye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openEyeConditions(WhatWeTreatMDActivity.this, dataStore);
            }
        });

        // Only this entry calls trackTap in this activity. It opens a local asset page itself
        // rather than going through a condition-specific Navigator method.
        findViewById(R.id.dont).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackTap("Don't Treat");
                Navigator.openWebPage(WhatWeTreatMDActivity.this, WhatWeTreatMDActivity.this.getString(R.string.what_we_dont_treat), "file:///android_asset/content/what_we_dont_treat.html");
            }
        });
    }
}
