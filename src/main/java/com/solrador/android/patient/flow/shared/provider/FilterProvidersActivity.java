/*
 * Lets the member pick a gender and a language filter for the provider search, and writes both
 * into the shared searchState only when Apply is pressed. In onCreate the gender toggle starts
 * from the stored gender filter. In every onResume the language label is refreshed from
 * searchState, so a language chosen on the languages list screen, which writes searchState
 * directly, shows up on return. Reset and back change only the controls or leave the screen: they
 * record analytics but do not touch searchState.
 */
package com.solrador.android.patient.flow.shared.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

public class FilterProvidersActivity extends BaseActivity2 {
    
    private TextView languageText;

    private MultiStateToggleButton genderToggle;

    /**
     * Language names passed in by the caller; element 0 is the label shown when no stored language
     * is used, and the one that reset restores. The same array is passed unchanged to the
     * languages list screen.
     */
    private String[] languages;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_providers);
        
        languageText = (TextView) findViewById(R.id.language);
        
        // The launching intent must carry extras holding a "languages" array, because the result
        // is dereferenced directly here and indexed later.
        languages = getIntent().getExtras().getStringArray("languages");

        genderToggle = (MultiStateToggleButton) findViewById(R.id.gender);

        // The toggle position and the stored gender filter use one numbering; reset moves it back
        // to position 0.
        genderToggle.setValue(searchState.getGenderFilter());

        findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsTracker.track(screenName, "CHOOSE DOCTOR FILTER DONE ACTION", AnalyticsTracker.params("RESET"));

                // Reset only updates the controls. Nothing reaches searchState until Apply, so
                // backing out after a reset keeps the old filters.
                genderToggle.setValue(0);
                languageText.setText(languages[0]);
            }
        });
        findViewById(R.id.language_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The languages screen stores its choice in searchState itself; onResume then
                // copies it into languageText.
                Navigator.showLanguages(FilterProvidersActivity.this, languages);
            }
        });
        genderToggle.setOnValueChangedListener(new org.honorato.multistatetogglebutton.a_2.a_3() {
            @Override
            public void a(int position) {
                // The analytics label is the entry at the same position in
                // filter_provider_by_gender, so that array must list the toggle's states in toggle
                // order.
                AnalyticsTracker.track(screenName, "CHOOSE DOCTOR FILTER ACTION", AnalyticsTracker.params(getResources().getStringArray(R.array.filter_provider_by_gender)[position]));
            }
        });
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected String getDoneButtonText() {
        return "Apply";
    }

    @Override
    protected boolean hasGenderFilter() {
        return false;
    }

    @Override
    protected View.OnClickListener getDoneClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.track(screenName, "CHOOSE DOCTOR FILTER DONE ACTION", AnalyticsTracker.params("APPLY"));
                // Apply is the only place this screen commits filters. The toggle position becomes
                // the gender filter, and the label text, which may be the languages[0] default,
                // becomes the language filter.
                searchState.setGenderFilter(genderToggle.getValue());
                searchState.setLanguageFilter(languageText.getText().toString());

                // Goes to the base class back handling directly, which skips this class's
                // onBackPressed and so avoids also recording a CANCEL event.
                FilterProvidersActivity.super.onBackPressed();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The test on the stored language filter decides between the default first entry and the
        // stored value.
        if(com.google.a.a.b.b_2.a(searchState.getLanguageFilter())) {
            languageText.setText(languages[0]);
        } else {
            languageText.setText(searchState.getLanguageFilter());
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving by back discards the current toggle and label state and records a CANCEL event.
        AnalyticsTracker.track(screenName, "CHOOSE DOCTOR FILTER DONE ACTION", AnalyticsTracker.params("CANCEL"));
        super.onBackPressed();
    }
}
