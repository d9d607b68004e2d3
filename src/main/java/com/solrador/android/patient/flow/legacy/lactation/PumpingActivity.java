/*
 * Asks which pumping method is used, offering five radio choices, and keeps the answer in
 * LactationAnswerStore under the key from getAnswerKey. On creation the stored value goes through
 * Pumping.fromValue to check the matching button before the group listener is attached. Picking an
 * option, or pressing the bottom-bar next button, saves the choice and opens the "conditions" flow
 * step through Navigator.openFlowStep. Going back saves the choice without moving on.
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
import com.solrador.android.patient.model.Pumping;

public class PumpingActivity extends BaseActivity {

    private RadioButton manualButton;
    private RadioButton elecButton;
    private RadioButton elec2Button;
    private RadioButton notButton;
    private RadioButton notTriedButton;
    private RadioGroup pumpGroup;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pumping);

        manualButton = (RadioButton) findViewById(R.id.manual);
        elecButton = (RadioButton) findViewById(R.id.elec);
        elec2Button = (RadioButton) findViewById(R.id.elec2);
        notButton = (RadioButton) findViewById(R.id.not);
        notTriedButton = (RadioButton) findViewById(R.id.not_tried);

        pumpGroup = (RadioGroup) findViewById(R.id.pump);

        // When fromValue yields null the switch is skipped, leaving every button unchecked and the
        // bottom button showing skip.
        Pumping pump = Pumping.fromValue(LactationAnswerStore.getPumping(getAnswerKey()));
        if (pump != null) {
            switch (pump) {

                case MANUAL:
                    manualButton.setChecked(true);
                    break;
                case ELEC:
                    elecButton.setChecked(true);
                    break;
                case ELEC2:
                    elec2Button.setChecked(true);
                    break;
                case NOT:
                    notButton.setChecked(true);
                    break;
                case NOT_TRIED:
                    notTriedButton.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        // Set after the restore above, so restoring a saved answer does not save and navigate by
        // itself. Any later change of selection saves and advances straight away.
        pumpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Asks Android to rebuild the options menu so that menu content tied to the
                // selection is refreshed.
                invalidateOptionsMenu();
                saveAndAdvance();
            }
        });

    }

    @Override
    protected boolean hasBottomBar() {
        return true;
    }

    private void saveAndAdvance() {
        saveSelection();
        navigateNext();
    }

    @Override
    protected String getNextButtonText() {
        // An empty group reports -1 here, so the label is skip until something is picked. Pressing
        // it then stores -1 through saveSelection before moving to "conditions".
        if (pumpGroup.getCheckedRadioButtonId() == - 1) {
            return getResources().getString(R.string.skip);
        } else {
            return getResources().getString(R.string.next);
        }
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndAdvance();
            }
        };
    }

    private void navigateNext() {
        // Moves to the flow step named "conditions" instead of going through a screen-specific
        // Navigator method.
        Navigator.openFlowStep(this, "conditions");
    }

    @Override
    protected boolean isSkipAllowed() {
        return true;
    }

    @Override
    protected int getFlowStepIndex() {
        // Returns the position of PurposeOfVisitActivity's simple class name in flowSteps rather
        // than this class's own name, so progress is shown as that step.
        return flowSteps.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // The selection is stored before the default back handling so that it survives leaving
        // this screen backward.
        saveSelection();
        super.onBackPressed();
    }

    // -1 is stored when nothing is selected
    private void saveSelection() {
        // The first checked button in this order wins; for example, a checked elec2 button stores
        // Pumping.ELEC2.value().
        if (manualButton.isChecked()) {
            LactationAnswerStore.setPumping(Pumping.MANUAL.value(), getAnswerKey());
        } else if (elecButton.isChecked()) {
            LactationAnswerStore.setPumping(Pumping.ELEC.value(), getAnswerKey());
        } else if (elec2Button.isChecked()) {
            LactationAnswerStore.setPumping(Pumping.ELEC2.value(), getAnswerKey());
        } else if (notButton.isChecked()) {
            LactationAnswerStore.setPumping(Pumping.NOT.value(), getAnswerKey());
        } else if (notTriedButton.isChecked()) {
            LactationAnswerStore.setPumping(Pumping.NOT_TRIED.value(), getAnswerKey());
        } else {
            LactationAnswerStore.setPumping(-1, getAnswerKey());
        }
    }
}
