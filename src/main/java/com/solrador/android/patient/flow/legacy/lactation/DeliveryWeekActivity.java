/*
 * One intake step asking the week of delivery, with four radio choices. The current choice is
 * restored from flowStore for the current patient and saved back to it. Checking a choice saves it
 * and advances through Navigator.goToNextAfterDeliveryWeek, and the bottom button does the same.
 * The bottom-button label reads Skip while nothing is checked and Next otherwise, and Back saves
 * before leaving.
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
import com.solrador.android.patient.model.DeliveryWeek;

public class DeliveryWeekActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_week);

        week21Button = (RadioButton) findViewById(R.id.week_21);
        week34Button = (RadioButton) findViewById(R.id.week_34);
        week38Button = (RadioButton) findViewById(R.id.week_38);
        week40Button = (RadioButton) findViewById(R.id.week_40);

        deliveryWeekGroup = (RadioGroup) findViewById(R.id.delivery_week);

        // When fromValue gives null for the stored value, no button is pre-checked.
        DeliveryWeek week = DeliveryWeek.fromValue(
                flowStore.getDeliveryWeek(getPatientId()));

        if (week != null) {
            // The restore happens before the listener is attached, so pre-checking a saved week
            // does not jump to the next step.
            switch (week) {
                case WEEK_21:
                    week21Button.setChecked(true);
                    break;
                case WEEK_34:
                    week34Button.setChecked(true);
                    break;
                case WEEK_38:
                    week38Button.setChecked(true);
                    break;
                case WEEK_40:
                    week40Button.setChecked(true);
                    break;
            }
        }

        // A change rebuilds the options menu through invalidateOptionsMenu and then saves and
        // advances immediately.
        deliveryWeekGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                DeliveryWeekActivity.this.invalidateOptionsMenu();
                onSelectionChanged();
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * The save runs before navigation so the stored week is in place for the next screen.
     */
    private void onSelectionChanged() {
        saveSelectedWeek();
        advanceToNextStep();
    }

    @Override
    protected String getButtonLabel() {
        // RadioGroup reports -1 for no selection, which selects the Skip label.
        return (deliveryWeekGroup.getCheckedRadioButtonId() == -1
                ? getResources().getString(R.string.skip)
                : getResources().getString(R.string.next));
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pressing the button with nothing checked saves -1 and advances, which is the
                // skip path.
                onSelectionChanged();
            }
        };
    }

    private void advanceToNextStep() {
        Navigator.goToNextAfterDeliveryWeek(this);
    }

    @Override
    protected boolean allowsSkip() {
        return true;
    }

    @Override
    protected int getStepIndex() {
        // Uses PurposeOfVisitActivity's position in stepNames, so this screen reports that step's
        // index, and indexOf returns -1 if the name is missing.
        return stepNames.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // The week is saved before super.onBackPressed() so going back keeps the choice.
        saveSelectedWeek();
        super.onBackPressed();
    }

    /**
     * Checks the four buttons in order and stores the matching value, for example
     * DeliveryWeek.WEEK_38.value() when week38Button is checked. Otherwise it stores -1, replacing
     * any earlier answer.
     */
    private void saveSelectedWeek() {
        if (week21Button.isChecked()) {
            flowStore.saveDeliveryWeek(DeliveryWeek.WEEK_21.value(), getPatientId());
        } else if (week34Button.isChecked()) {
            flowStore.saveDeliveryWeek(DeliveryWeek.WEEK_34.value(), getPatientId());
        } else if (week38Button.isChecked()) {
            flowStore.saveDeliveryWeek(DeliveryWeek.WEEK_38.value(), getPatientId());
        } else if (week40Button.isChecked()) {
            flowStore.saveDeliveryWeek(DeliveryWeek.WEEK_40.value(), getPatientId());
        } else {
            flowStore.saveDeliveryWeek(-1, getPatientId());
        }
    }

    private RadioButton week21Button;
    private RadioButton week34Button;
    private RadioButton week38Button;
    private RadioButton week40Button;
    private RadioGroup deliveryWeekGroup;
}
