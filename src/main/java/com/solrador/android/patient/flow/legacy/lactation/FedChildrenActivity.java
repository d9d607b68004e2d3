/*
 * Asks how many children have been fed, offering four radio choices, and keeps the answer in
 * LactationAnswerStore under the key from getAnswerKey. On creation it reads the stored value,
 * maps it through FedChildren.fromValue and checks the matching button, and only after that
 * attaches the group listener. Picking an option, or pressing the bottom-bar next button, saves
 * the current choice and moves on through Navigator.continueFromFedChildren. Going back saves the
 * choice without moving on.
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
import com.solrador.android.patient.model.FedChildren;

public class FedChildrenActivity extends BaseActivity {

    private RadioButton childZeroButton;
    private RadioButton childOneButton;
    private RadioButton childTwoButton;
    private RadioButton childThreeButton;
    private RadioGroup fedGroup;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeded_chilren);

        childZeroButton = (RadioButton) findViewById(R.id.child_0);
        childOneButton = (RadioButton) findViewById(R.id.child_1);
        childTwoButton = (RadioButton) findViewById(R.id.child_2);
        childThreeButton = (RadioButton) findViewById(R.id.child_3);

        fedGroup = (RadioGroup) findViewById(R.id.fed);

        // A null result from fromValue checks no button, so the group starts empty and the bottom
        // button reads skip.
        FedChildren fed = FedChildren.fromValue(LactationAnswerStore.getFedChildren(getAnswerKey()));
        if (fed != null) {
            switch (fed) {

                case CHILD_0:
                    childZeroButton.setChecked(true);
                    break;
                case CHILD_1:
                    childOneButton.setChecked(true);
                    break;
                case CHILD_2:
                    childTwoButton.setChecked(true);
                    break;
                case CHILD_3:
                    childThreeButton.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        // The listener is attached after the restore above so that checking the saved answer does
        // not itself fire a save and navigate. From here on, every change of selection saves and
        // advances at once, without waiting for the next button.
        fedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Asks Android to rebuild the options menu, so menu content that depends on the
                // selection is refreshed before the screen moves on.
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
        // getCheckedRadioButtonId returns -1 for an empty group, so the button reads skip until an
        // option is picked. Skipping still runs saveAndAdvance, which then stores -1.
        if (fedGroup.getCheckedRadioButtonId() == - 1) {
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
        Navigator.continueFromFedChildren(this);
    }

    @Override
    protected boolean isSkipAllowed() {
        return true;
    }

    @Override
    protected int getFlowStepIndex() {
        // Reports the position of PurposeOfVisitActivity's simple class name in flowSteps rather
        // than this class's own name, so this screen takes that step's place in the flow.
        return flowSteps.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Saving before the default back handling keeps a choice made here even when the user
        // leaves backward instead of advancing.
        saveSelection();
        super.onBackPressed();
    }

    // -1 is stored when nothing is selected
    private void saveSelection() {
        // The first checked button in this order decides the stored value; for example, a checked
        // child_2 button stores FedChildren.CHILD_2.value().
        if (childZeroButton.isChecked()) {
            LactationAnswerStore.setFedChildren(FedChildren.CHILD_0.value(), getAnswerKey());
        } else if (childOneButton.isChecked()) {
            LactationAnswerStore.setFedChildren(FedChildren.CHILD_1.value(), getAnswerKey());
        } else if (childTwoButton.isChecked()) {
            LactationAnswerStore.setFedChildren(FedChildren.CHILD_2.value(), getAnswerKey());
        } else if (childThreeButton.isChecked()) {
            LactationAnswerStore.setFedChildren(FedChildren.CHILD_3.value(), getAnswerKey());
        } else {
            LactationAnswerStore.setFedChildren(-1, getAnswerKey());
        }
    }
}
