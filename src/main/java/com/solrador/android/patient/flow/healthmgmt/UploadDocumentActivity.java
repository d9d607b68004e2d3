/*
 * Collects a document name and the patient it belongs to, then returns both to the caller as an
 * activity result. The radio group starts with the signed-in patient. Once getChildren answers, a
 * divider and a button are added for each child, and the self entry is checked whether or not that
 * call succeeds. Submitting maps the checked row back to a child and finishes with RESULT_OK.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.model.ChildResult;
import com.solrador.android.patient.tracking.ApiCallback;

public class UploadDocumentActivity extends BaseActivity {
    private TextView documentName;
    private RadioGroup patientList;
    private RadioButton selfButton;
    /**
     * Null until getChildren succeeds, and stays null on failure, leaving only the self entry.
     */
    private ChildResult[] children;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        documentName = (TextView) findViewById(R.id.document_name);
        patientList = (RadioGroup) findViewById(R.id.patient_list);
        // The self entry is added before the fetch, so it is always child index 0 of the group.
        selfButton = (RadioButton) getLayoutInflater().inflate(R.layout.list_item_patient, null);
        selfButton.setText(sessionManager.getPatientName());
        selfButton.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        patientList.addView(selfButton);
        showLoading(true);
        callService.getChildren(new ApiCallback<ChildResult[]>() {
            @Override
            protected void onError(Throwable throwable) { }

            @Override
            public void onFailure(Context context, Throwable throwable) {
                showLoading(false);
                populatePatients();
            }

            @Override
            public void onSuccess(ChildResult[] children) {
                showLoading(false);
                UploadDocumentActivity.this.children = children;
                populatePatients();
            }
        });
    }

    @Override
    protected boolean showActionButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getActionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        };
    }

    private void submit(){
        String name = documentName.getText().toString();
        // Stays 0 when the patient themselves is chosen, so CHILD_ID is 0 for self.
        int id = 0;
        int option = patientList.indexOfChild(findViewById(patientList.getCheckedRadioButtonId()));
        // With nothing checked, the checked id is -1, no view is found and indexOfChild returns
        // -1, so submit does nothing and the screen stays open.
        if (option < 0) {
            return;
        }
        String patientName = null;
        hideKeyboard();
        if (option == 0){
            patientName = sessionManager.getPatientName();
        } else {
            // each child follows the self entry as a divider/button pair
            int childOption = option - 2;
            int child = childOption / 2;
            id = children[child].getMember_id();
            patientName = children[child].getMember_name();
        }
        // The caller reads DOCUMENT_NAME, CHILD_ID and CHILD_NAME from this result; for self,
        // CHILD_NAME holds the patient's own name.
        Intent result = new Intent();
        result.putExtra("DOCUMENT_NAME", name);
        result.putExtra("CHILD_ID", id);
        result.putExtra("CHILD_NAME", patientName);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected String getActionText() {
        return "Submit";
    }

    @Override
    protected boolean showNavigationUp() {
        return false;
    }

    private void populatePatients(){
        if (children != null){
            for (ChildResult child : children){
                View divider = getLayoutInflater().inflate(R.layout.list_item_divider, null);
                // Dividers are full width and 2 pixels tall.
                divider.setLayoutParams( new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 2));
                patientList.addView(divider);
                RadioButton childButton = (RadioButton) getLayoutInflater().inflate(R.layout.list_item_patient, null);
                childButton.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                childButton.setText(child.getMember_name());
                patientList.addView(childButton);
            }
        }
        // Checked after any children are added, so the self entry is the default on both success
        // and failure.
        selfButton.setChecked(true);
    }
}
