/*
 * Asks when the problem started by using six radio buttons, restores the stored answer and saves
 * the chosen one to visit preferences. onCreate checks the button for the stored value before
 * attaching the change listener, so restoring is not treated as a user choice. After that, every
 * change in the group and every tap on the bottom button go through onContinue, which saves and
 * logs the choice and then opens the next psych-flow screen. Back saves as well before leaving.
 */
package com.solrador.android.patient.flow.visitation.intake;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.StartedWhen;

public class StartedWhenActivity extends BaseActivity {

    private RadioButton todayButton;
    private RadioButton yesterdayButton;
    private RadioButton pastWeekButton;
    private RadioButton pastMonthButton;
    private RadioButton pastYearButton;
    private RadioButton moreThanYearButton;
    private RadioGroup startedWhenGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_started_when);

        todayButton = (RadioButton) findViewById(R.id.today);
        yesterdayButton = (RadioButton) findViewById(R.id.yesterday);
        pastWeekButton = (RadioButton) findViewById(R.id.past_week);
        pastMonthButton = (RadioButton) findViewById(R.id.past_month);
        pastYearButton = (RadioButton) findViewById(R.id.past_year);
        moreThanYearButton = (RadioButton) findViewById(R.id.more_than_year);
        startedWhenGroup = (RadioGroup) findViewById(R.id.started_when);


        // When fromValue returns null for the stored value, Today is preselected.
        StartedWhen selection = StartedWhen.fromValue(visitPreferences.getStartedWhen(getUserId()));
        if (selection == null) selection = StartedWhen.TODAY;

        if (selection != null) {
            switch (selection) {
                case TODAY:
                    todayButton.setChecked(true);
                    break;
                case YESTERDAY:
                    yesterdayButton.setChecked(true);
                    break;
                case WEEK:
                    pastWeekButton.setChecked(true);
                    break;
                case MONTH:
                    pastMonthButton.setChecked(true);
                    break;
                case YEAR:
                    pastYearButton.setChecked(true);
                    break;
                case OVER_YEAR:
                    moreThanYearButton.setChecked(true);
                    break;
            }
        }

        // Set after the buttons are restored, so the restore above does not trigger navigation.
        // From here on, picking any option saves it and moves on immediately, without a tap on the
        // bottom button.
        startedWhenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                invalidateOptionsMenu();
                onContinue();
            }
        });
    }

    @Override
    protected boolean hasBottomBar() {
        return true;
    }

    private void onContinue() {
        saveSelection();
        openNextScreen();
    }

    @Override
    protected String getBottomButtonText() {
        // A checked id of -1 means no button is selected; the button then reads Skip, and
        // otherwise Next.
        return startedWhenGroup.getCheckedRadioButtonId() == -1 ? getResources().getString(R.string.skip) : getResources().getString(R.string.next);
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContinue();
            }
        };
    }

    private void openNextScreen() {
        // Always continues along the psych flow, whatever the care type.
        Navigator.openPsychNext(this);
    }

    @Override
    protected boolean isStepEnabled() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        // Shares PurposeOfVisitActivity's step index in the step indicator.
        return flowScreens.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        saveSelection();
        super.onBackPressed();
    }

    /**
     * Saves and logs the value of whichever button is checked. The buttons share one RadioGroup,
     * so at most one branch applies.
     */
    private void saveSelection() {
        if (todayButton.isChecked()) {
            AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(StartedWhen.TODAY.value()));
            visitPreferences.saveStartedWhen(StartedWhen.TODAY.value(), getUserId());
        }
        else if (yesterdayButton.isChecked()) {
            AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(StartedWhen.YESTERDAY.value()));
            visitPreferences.saveStartedWhen(StartedWhen.YESTERDAY.value(), getUserId());
        }
        else if (pastWeekButton.isChecked()) {
            AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(StartedWhen.WEEK.value()));
            visitPreferences.saveStartedWhen(StartedWhen.WEEK.value(), getUserId());
        }
        else if (pastMonthButton.isChecked()) {
            AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(StartedWhen.MONTH.value()));
            visitPreferences.saveStartedWhen(StartedWhen.MONTH.value(), getUserId());
        }
        else if (pastYearButton.isChecked()) {
            AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(StartedWhen.YEAR.value()));
            visitPreferences.saveStartedWhen(StartedWhen.YEAR.value(), getUserId());
        }
        else if (moreThanYearButton.isChecked()) {
            AnalyticsTracker.track(context, getVisitId(), AnalyticsTracker.event(StartedWhen.OVER_YEAR.value()));
            visitPreferences.saveStartedWhen(StartedWhen.OVER_YEAR.value(), getUserId());
        }
        else {
            // With nothing checked, a null value is saved and no analytics event is sent.
            visitPreferences.saveStartedWhen((String) null, getUserId());
        }
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
