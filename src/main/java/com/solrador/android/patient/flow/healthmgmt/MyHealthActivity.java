/*
 * A hub screen whose five rows each open one health section: visit notes, messages, documents,
 * favorite providers and pharmacies. onCreate looks up each row and then wires its click handler.
 * The messages and documents rows also log an analytics event tagged with the My Health flow, and
 * the pharmacies row starts the MY_HEALTH session flow before opening. Every resume calls
 * refreshData.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;

public class MyHealthActivity extends BaseActivity {
    private View visitNotesView;
    private View medicalQuestionsView;
    private View documentsView;
    private View favoriteProvidersView;
    private View pharmaciesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_health);
        visitNotesView = findViewById(R.id.my_visit_notes);
        medicalQuestionsView = findViewById(R.id.my_medical_questions);
        documentsView = findViewById(R.id.my_documents);
        favoriteProvidersView = findViewById(R.id.my_favorite_providers);
        pharmaciesView = findViewById(R.id.my_pharmacies);

        // Each setup method relies on its view having been looked up above; otherwise
        // setOnClickListener would be called on null.
        setupVisitNotes();
        setupMedicalQuestions();
        setupDocuments();
        setupFavoriteProviders();
        setupPharmacies();
    }

    private void setupVisitNotes() {
        visitNotesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openVisitNotes(MyHealthActivity.this);
            }
        });
    }

    private void setupMedicalQuestions() {
        medicalQuestionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.track(tracker, "MESSAGES", AnalyticsTracker.param("Flow", "My Health"));
                Navigator.openMedicalQuestions(MyHealthActivity.this);
            }
        });
    }

    private void setupDocuments() {
        documentsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.track(tracker, "DOCUMENTS", AnalyticsTracker.param("Flow", "My Health"));
                Navigator.openDocuments(MyHealthActivity.this);
            }
        });
    }

    private void setupFavoriteProviders() {
        favoriteProvidersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openFavoriteProviders(MyHealthActivity.this);
            }
        });
    }

    private void setupPharmacies() {
        pharmaciesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flow is started before navigation, so the pharmacies screen opens with
                // MY_HEALTH already set in the session.
                session.startFlow(FlowHelper.Flow.MY_HEALTH, tracker);
                Navigator.openPharmacies(MyHealthActivity.this);
            }
        });
    }

    @Override
    protected boolean shouldShowActionButton() {
        return true;
    }

    @Override
    protected View.OnClickListener createNavigationListener() {
        return null;
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

    /**
     * Calls refreshData on every resume, including each return from one of the sections.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }
}
