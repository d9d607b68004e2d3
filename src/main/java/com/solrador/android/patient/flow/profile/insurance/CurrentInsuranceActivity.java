/*
 * Shows the insurance details saved for the user and lets them go to the entry screen to add or
 * replace them. Each time the screen resumes, loadInsurance hides both the details panel and the
 * empty-state panel, fetches the record through insuranceApi, and then shows whichever panel fits
 * the result. The add button opens the entry screen directly. The edit button opens it only after
 * the user confirms in a dialog.
 */
package com.solrador.android.patient.flow.profile.insurance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.Map;

public class CurrentInsuranceActivity extends BaseActivity {

    private TextView nameText;
    private TextView memberIdText;
    private TextView groupIdText;
    private Button addButton;
    private Button editButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_current_insurance);

        nameText = (TextView) findViewById(R.id.insurance_name);
        memberIdText = (TextView) findViewById(R.id.insurance_member_id);
        groupIdText = (TextView) findViewById(R.id.insurance_group_id);
        addButton = (Button) findViewById(R.id.add_insurance);
        editButton = (Button) findViewById(R.id.edit_insurance);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.goToEnterInsurance((Context) CurrentInsuranceActivity.this);
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons lead to the same entry screen; this one asks for confirmation
                // first. Only the positive choice gets a callback, and null is passed for the
                // other one.
                DialogHelper.showConfirmDialog(CurrentInsuranceActivity.this,
                        "Update Your\nInsurance?",
                        "We already have your insurance information. Are you sure you want to update it?",
                        "Yes",
                        "Go Back",
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onPositive() {
                                Navigator.goToEnterInsurance((Context) CurrentInsuranceActivity.this);
                            }
                        },
                        null,
                        true,
                        "UPDATE INSURANCE");
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return "MY INSURANCE";
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    private void loadInsurance() {
        setLoading(true);
        // Both panels are hidden while loading, so a previous result isn't left on screen during a
        // reload.
        findViewById(R.id.insurance_info).setVisibility(View.GONE);
        findViewById(R.id.empty_state).setVisibility(View.GONE);

        insuranceApi.fetchInsurance(new ApiCallback<Map>() {
            @Override
            protected void onFailure(Throwable t) {
                setLoading(false);
                findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
            }

            @Override
            protected String getErrorMessage(Throwable t) {
                // No error message is supplied here; onFailure shows the empty state instead.
                return null;
            }

            @Override
            public void onSuccess(Map response) {
                setLoading(false);
                // A null body is treated the same as a failed request, meaning no insurance is on
                // file.
                if(response == null) {
                    findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.insurance_info).setVisibility(View.VISIBLE);
                    // String concatenation turns a missing key into the text "null" instead of
                    // throwing.
                    nameText.setText("" + response.get("payer_name"));
                    // Builds the label and value pair from the response; for example, label
                    // "Member ID" and value "X123" give "Member ID: X123".
                    memberIdText.setText(response.get("insurance_member_id_label")
                            + ": "
                            + response.get("insurance_member_id"));
                    groupIdText.setText(response.get("insurance_group_id_label") + ": " + response.get("insurance_group_id"));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means returning from the entry screen shows freshly
        // saved data.
        loadInsurance();
    }
}
