/*
 * One step of an intake sequence, offering seventeen radio choices for a baby's age, from under a
 * week to thirteen months. The current choice is restored from flowStore for the current patient
 * and written back to it. Checking any option saves it and moves on at once through
 * Navigator.goToNextAfterBabyAge. The bottom button does the same save-and-advance, and its label
 * reads Skip when nothing is checked and Next otherwise. Back also saves before leaving, and the
 * step index reported is PurposeOfVisitActivity's position in stepNames.
 */
package com.solrador.android.patient.flow.legacy.lactation;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.BabyAge;

public class BabyAgeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_age);

        weekLessButton = (RadioButton) findViewById(R.id.week_less);
        week1Button = (RadioButton) findViewById(R.id.week_1);
        week2Button = (RadioButton) findViewById(R.id.week_2);
        week3Button = (RadioButton) findViewById(R.id.week_3);
        month1Button = (RadioButton) findViewById(R.id.month_1);
        month2Button = (RadioButton) findViewById(R.id.month_2);
        month3Button = (RadioButton) findViewById(R.id.month_3);
        month4Button = (RadioButton) findViewById(R.id.month_4);
        month5Button = (RadioButton) findViewById(R.id.month_5);
        month6Button = (RadioButton) findViewById(R.id.month_6);
        month7Button = (RadioButton) findViewById(R.id.month_7);
        month8Button = (RadioButton) findViewById(R.id.month_8);
        month9Button = (RadioButton) findViewById(R.id.month_9);
        month10Button = (RadioButton) findViewById(R.id.month_10);
        month11Button = (RadioButton) findViewById(R.id.month_11);
        month12Button = (RadioButton) findViewById(R.id.month_12);
        month13Button = (RadioButton) findViewById(R.id.month_13);

        babyAgeGroup = (RadioGroup) findViewById(R.id.baby_age);

        // Restores the saved answer for this patient. When fromValue yields null, nothing is
        // pre-checked and the button label reads Skip.
        BabyAge baby = BabyAge.fromValue(flowStore.getBabyAge(getPatientId()));
        if (baby != null) {
            // This restore runs before the change listener is attached below, so checking a button
            // here does not trigger save-and-advance. Attaching the listener first would make the
            // screen jump straight to the next step whenever an answer had been saved.
            switch (baby) {
                case WEEK_LESS:
                    weekLessButton.setChecked(true);
                    break;
                case WEEK_1:
                    week1Button.setChecked(true);
                    break;
                case WEEK_2:
                    week2Button.setChecked(true);
                    break;
                case WEEK_3:
                    week3Button.setChecked(true);
                    break;
                case MONTH_1:
                    month1Button.setChecked(true);
                    break;
                case MONTH_2:
                    month2Button.setChecked(true);
                    break;
                case MONTH_3:
                    month3Button.setChecked(true);
                    break;
                case MONTH_4:
                    month4Button.setChecked(true);
                    break;
                case MONTH_5:
                    month5Button.setChecked(true);
                    break;
                case MONTH_6:
                    month6Button.setChecked(true);
                    break;
                case MONTH_7:
                    month7Button.setChecked(true);
                    break;
                case MONTH_8:
                    month8Button.setChecked(true);
                    break;
                case MONTH_9:
                    month9Button.setChecked(true);
                    break;
                case MONTH_10:
                    month10Button.setChecked(true);
                    break;
                case MONTH_11:
                    month11Button.setChecked(true);
                    break;
                case MONTH_12:
                    month12Button.setChecked(true);
                    break;
                case MONTH_13:
                    month13Button.setChecked(true);
            }
        }

        // Any change in the group calls invalidateOptionsMenu, which asks Android to rebuild the
        // options menu, and then saves and advances immediately. No separate confirm tap is
        // needed.
        babyAgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                BabyAgeActivity.this.invalidateOptionsMenu();
                onSelectionChanged();
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Saves before advancing so that the stored value is already written when the next screen
     * opens.
     */
    private void onSelectionChanged() {
        saveSelectedAge();
        advanceToNextStep();
    }

    @Override
    protected String getButtonLabel() {
        // RadioGroup reports -1 when no button is checked, which is the case that selects the Skip
        // label.
        return (babyAgeGroup.getCheckedRadioButtonId() == -1
                ? getResources().getString(R.string.skip)
                : getResources().getString(R.string.next));
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing checked, this path saves -1 and advances, which is how skipping
                // works.
                onSelectionChanged();
            }
        };
    }

    private void advanceToNextStep() {
        Navigator.goToNextAfterBabyAge(this);
    }

    @Override
    protected boolean allowsSkip() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        // indexOf returns -1 if the name is not in stepNames.
        return stepNames.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Saving before super.onBackPressed() keeps a choice made on this screen when the user
        // goes back instead of forward.
        saveSelectedAge();
        super.onBackPressed();
    }

    /**
     * Tests the buttons in order and saves the first checked one. Only one can be checked within
     * the radio group, so at most one branch applies: with month 3 checked,
     * BabyAge.MONTH_3.value() is stored. When none is checked, -1 is stored, overwriting any
     * earlier answer.
     */
    private void saveSelectedAge() {
        if (weekLessButton.isChecked()) {
            flowStore.saveBabyAge(BabyAge.WEEK_LESS.value(), getPatientId());
        } else if (week1Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.WEEK_1.value(), getPatientId());
        } else if (week2Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.WEEK_2.value(), getPatientId());
        } else if (week3Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.WEEK_3.value(), getPatientId());
        } else if (month1Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_1.value(), getPatientId());
        } else if (month2Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_2.value(), getPatientId());
        } else if (month3Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_3.value(), getPatientId());
        } else if (month4Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_4.value(), getPatientId());
        } else if (month5Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_5.value(), getPatientId());
        } else if (month6Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_6.value(), getPatientId());
        } else if (month7Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_7.value(), getPatientId());
        } else if (month8Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_8.value(), getPatientId());
        } else if (month9Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_9.value(), getPatientId());
        } else if (month10Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_10.value(), getPatientId());
        } else if (month11Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_11.value(), getPatientId());
        } else if (month12Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_12.value(), getPatientId());
        } else if (month13Button.isChecked()) {
            flowStore.saveBabyAge(BabyAge.MONTH_13.value(), getPatientId());
        } else {
            flowStore.saveBabyAge(-1, getPatientId());
        }
    }

    /**
     * All view fields are bound in onCreate, and saveSelectedAge and getButtonLabel rely on that.
     */
    private RadioButton weekLessButton;
    private RadioButton week1Button;
    private RadioButton week2Button;
    private RadioButton week3Button;
    private RadioButton month1Button;
    private RadioButton month2Button;
    private RadioButton month3Button;
    private RadioButton month4Button;
    private RadioButton month5Button;
    private RadioButton month6Button;
    private RadioButton month7Button;
    private RadioButton month8Button;
    private RadioButton month9Button;
    private RadioButton month10Button;
    private RadioButton month11Button;
    private RadioButton month12Button;
    private RadioButton month13Button;
    private RadioGroup babyAgeGroup;
}
