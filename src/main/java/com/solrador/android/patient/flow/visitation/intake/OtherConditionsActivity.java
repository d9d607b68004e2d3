/*
 * Lets the user list other conditions for the visit as a growing column of text rows, then saves
 * the entries and decides whether to offer the screening exercises. onCreate rebuilds the rows
 * from the stored list, conditionRows mirrors the rows added to conditionsContainer in order, and
 * saveConditions reads them back on next or back. Going forward saves first and then either shows
 * the screening dialog or opens the next intake screen.
 */
package com.solrador.android.patient.flow.visitation.intake;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.ConditionRowView;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FocusHelper;
import com.solrador.android.patient.misc.Navigator;
import com.google.a.a.a.a.a.a.a.c;

import java.util.ArrayList;
import java.util.List;

public class OtherConditionsActivity extends BaseActivity {
    private LinearLayout conditionsContainer;
    private View addConditionButton;
    /**
     * Same order as the rows in conditionsContainer; after onCreate, index i holds stored
     * condition i.
     */
    private List<ConditionRowView> conditionRows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_conditions);

        conditionsContainer = (LinearLayout) findViewById(R.id.conditions);

        addConditionButton = findViewById(R.id.add_condition_button);
        addConditionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only add a new row when every existing row is filled in
                boolean accept = true;
                for (ConditionRowView conditionRow : conditionRows) {
                    if (c.a(conditionRow.getConditionTextView().getText().toString())) {
                        accept = false;
                    }
                }
                if (accept) {
                    addConditionField();
                }
            }
        });

        List<String> conditions = intakeStore.getConditions(getVisitId());
        // A missing list is treated as empty so the loops below still run.
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        // Creates max(stored count, 2) rows: none stored gives 2 rows, 3 stored gives 3 rows.
        for (int i = 0; i < conditions.size() || i < 2; i++) {
            addConditionField();
        }
        // A row exists for every stored condition by now, so get(i) stays in range.
        for (int i = 0; i < conditions.size(); i++) {
            conditionRows.get(i).getConditionTextView().setText(conditions.get(i));
        }
    }

    private void addConditionField() {
        final ConditionRowView row = new ConditionRowView(this);
        // Tracking and showing the row together lets saveConditions and getNextLabel see every
        // displayed row.
        conditionRows.add(row);
        conditionsContainer.addView(row);
        FocusHelper.attach(this, row.getConditionTextView());
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    private void proceed() {
        // Saving comes first so the stored list is current whichever screen opens next.
        saveConditions();
        showScreeningPrompt();
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proceed();
            }
        };
    }

    private void showScreeningPrompt() {
        // Only PSYCH and PSYCH_LOGGED_IN visits can see the prompt, and only when intakeStore says
        // it is needed; every other case goes straight to the next intake screen.
        switch (intakeStore.getVisitType()) {
            case PSYCH:
            case PSYCH_LOGGED_IN:
                if (intakeStore.isScreeningPromptNeeded()) {
                    DialogHelper.show(
                            this,
                            "MAXIMIZE\nYOUR TIME",
                            "Next, we recommend that you take a few minutes to complete two quick exercises.\n\nAnswering these questions now will maximize your time with the " + (intakeStore.isPsychiatristVisit() ? "psychiatrist." : "psychologist."),
                            "Continue",
                            "Skip",
                            new DialogHelper.Callback() {
                                @Override
                                public void onAction() {
                                    // Continue starts the exercises at question 0, while Skip
                                    // moves on without them.
                                    Navigator.openPsychExercise(OtherConditionsActivity.this, 0);
                                }
                            },
                            new DialogHelper.Callback() {
                                @Override
                                public void onAction() {
                                    openNextScreen();
                                }
                            },
                            true,
                            "Screening Test Modal 1");
                } else {
                    openNextScreen();
                }
                break;
            default:
                openNextScreen();
                break;
        }
    }

    private void openNextScreen() {
        Navigator.openNextIntakeScreen(this, visitFlow, intakeStore);
    }

    @Override
    protected boolean canAdvance() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        return screenOrder.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    protected String getNextLabel() {
        // The first row for which c.a is false switches the label to next; if there is none, skip
        // is shown.
        for (ConditionRowView row: conditionRows) {
            if (!c.a(row.getConditionTextView().getText().toString())) {
                return getResources().getString(R.string.next);
            }
        }
        return getResources().getString(R.string.skip);
    }

    @Override
    public void onBackPressed() {
        // The back path also saves and persists before leaving, so entries typed here are kept.
        saveConditions();
        persistState();
        super.onBackPressed();
    }

    private void saveConditions() {
        List<String> conditionNames = new ArrayList<>();
        for (ConditionRowView row : conditionRows ) {
            String name = row.getConditionTextView().getText().toString();
            // Rows for which c.a holds are left out of the saved list.
            if (!c.a(name)) {
                conditionNames.add(name);
            }
        }
        // The analytics label is the kept count as text, e.g. three kept rows give "3", or "skip"
        // when none are kept.
        String action = "";
        if (conditionNames.size() > 0) {
            action += conditionNames.size();
        } else {
            action = "skip";
        }
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.toCountLabel(action));
        intakeStore.saveConditions(conditionNames, getVisitId());
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
