/*
 * Lists the language names passed under the "languages" extra. On a tap it stores the chosen name
 * as the language filter in the shared searchState and closes itself. The adapter also receives
 * searchState, and the filter screen that opened this one reads the new filter when it resumes.
 */
package com.solrador.android.patient.flow.shared.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.LanguagesAdapter;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.AnalyticsTracker;

public class LanguagesListActivity extends BaseActivity2 {

    private String[] languages;
    
    private ListView languageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages_list);
        languages = (String[]) getIntent().getExtras().get("languages");
        languageList = (ListView) findViewById(R.id.language_list);
        setupLanguageList();
    }

    private void setupLanguageList() {
        LanguagesAdapter adapter = new LanguagesAdapter(this, languages, searchState);
        languageList.setAdapter(adapter);
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsTracker.track(screenName, "CHOOSE DOCTOR FILTER ACTION", AnalyticsTracker.params(languages[position]));
                // Written straight to searchState rather than returned as an activity result; the
                // caller picks it up in its onResume.
                searchState.setLanguageFilter(languages[position]);
                onBackPressed();
            }
        });
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getDoneClickListener() {
        return null;
    }
}
