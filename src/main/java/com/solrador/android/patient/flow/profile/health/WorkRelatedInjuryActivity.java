/*
 * Asks whether the visit concerns a work-related injury, stores the answer as a boolean on the
 * profile resource and moves on to the next intake step. Yes and No differ only in the stored
 * value, and both take the same path onward.
 */
package com.solrador.android.patient.flow.profile.health;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity;
import com.solrador.android.patient.misc.Navigator;

public class WorkRelatedInjuryActivity extends BaseActivity
{
    private Button yesButton;
    private Button noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_related_injury);


        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);

        yesButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                patientProfileResource.setWorkRelatedInjury(true);
                proceedAfterInjuryAnswer();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                patientProfileResource.setWorkRelatedInjury(false);
                proceedAfterInjuryAnswer();
            }
        });
    }

    @Override
    protected boolean hasBackNavigation(){
        return true;
    }

    private void proceedAfterInjuryAnswer(){
        Navigator.openNextIntakeStep(this);
    }

    @Override
    protected boolean isBackEnabled()
    {
        return true;
    }

    @Override
    protected String getScreenTitle()
    {
        return getTitle().toString();
    }

    @Override
    protected int getStepIndex()
    {
        // Reports the index of the purpose-of-visit screen, so the step indicator shows this
        // screen at that position. If that name is not in stepNames, indexOf gives -1.
        return stepNames.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

}
