/*
 * One intake step asking how long the baby has been breastfed, with five radio choices. The
 * current choice is restored from flowStore for the current patient and saved back to it. Checking
 * a choice saves it and advances through Navigator.goToNextAfterBreastfeeding, and the bottom
 * button does the same. The bottom-button label reads Skip while nothing is checked and Next
 * otherwise, and Back saves before leaving.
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
import com.solrador.android.patient.model.Breastfeeding;

public class BreastfeedingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breastfeeding);

        daysButton = (RadioButton) findViewById(R.id.days);
        weeksButton = (RadioButton) findViewById(R.id.weeks);
        monthsButton = (RadioButton) findViewById(R.id.months);
        months3Button = (RadioButton) findViewById(R.id.months_3);
        months6Button = (RadioButton) findViewById(R.id.months_6);

        fedGroup = (RadioGroup) findViewById(R.id.fed);

        // A null result from fromValue leaves every button unchecked.
        Breastfeeding feeding = Breastfeeding.fromValue(
                flowStore.getBreastfeeding(getPatientId()));
        if (feeding != null) {
            // The saved answer is restored before the listener is attached below, so restoring it
            // does not itself save and advance.
            switch (feeding) {
                case DAYS:
                    daysButton.setChecked(true);
                    break;
                case WEEKS:
                    weeksButton.setChecked(true);
                    break;
                case MONTHS:
                    monthsButton.setChecked(true);
                    break;
                case MONTHS_3:
                    months3Button.setChecked(true);
                    break;
                case MONTHS_6:
                    months6Button.setChecked(true);
                    break;
            }
        }

        // Each change calls invalidateOptionsMenu to rebuild the options menu and then saves and
        // moves on at once.
        fedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                BreastfeedingActivity.this.invalidateOptionsMenu();
                onSelectionChanged();
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Saving comes before advancing so the next step can read the stored value.
     */
    private void onSelectionChanged() {
        saveSelectedFeeding();
        advanceToNextStep();
    }

    @Override
    protected String getButtonLabel() {
        // -1 is RadioGroup's value when nothing is checked.
        return (fedGroup.getCheckedRadioButtonId() == -1
                ? getResources().getString(R.string.skip)
                : getResources().getString(R.string.next));
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With nothing checked, this stores -1 and advances, which acts as the skip.
                onSelectionChanged();
            }
        };
    }

    private void advanceToNextStep() {
        Navigator.goToNextAfterBreastfeeding(this);
    }

    @Override
    protected boolean allowsSkip() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        // Reports PurposeOfVisitActivity's position in stepNames, or -1 if that name is absent.
        return stepNames.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Saves before the default back handling so the choice survives leaving backward.
        saveSelectedFeeding();
        super.onBackPressed();
    }

    /**
     * Stores the value of the first checked button, for example Breastfeeding.MONTHS_3.value()
     * when months3Button is checked. With none checked it stores -1, clearing any earlier answer.
     */
    private void saveSelectedFeeding() {
        if (daysButton.isChecked()) {
            flowStore.saveBreastfeeding(Breastfeeding.DAYS.value(), getPatientId());
        } else if (weeksButton.isChecked()) {
            flowStore.saveBreastfeeding(Breastfeeding.WEEKS.value(), getPatientId());
        } else if (monthsButton.isChecked()) {
            flowStore.saveBreastfeeding(Breastfeeding.MONTHS.value(), getPatientId());
        } else if (months3Button.isChecked()) {
            flowStore.saveBreastfeeding(Breastfeeding.MONTHS_3.value(), getPatientId());
        } else if (months6Button.isChecked()) {
            flowStore.saveBreastfeeding(Breastfeeding.MONTHS_6.value(), getPatientId());
        } else {
            flowStore.saveBreastfeeding(-1, getPatientId());
        }
    }

    private RadioButton daysButton;
    private RadioButton weeksButton;
    private RadioButton monthsButton;
    private RadioButton months3Button;
    private RadioButton months6Button;

    private RadioGroup fedGroup;
}
