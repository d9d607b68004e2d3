/*
 * Shows a confirmation of a gift order, built from the recipient's first name, last name and email
 * passed in as intent extras, next to the signed-in user's email from session. Purchase sends the
 * three recipient values through api.sendGift and clears loading in both callbacks. On success it
 * shows a dialog whose confirm action goes home. Cancel goes home at once. The recipient fields
 * are filled in onCreate and reused by purchaseGift.
 */
package com.solrador.android.patient.flow.legacy.gift;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.GiftResponse;
import com.solrador.android.patient.tracking.ApiCallback;

public class GiftPreviewOrderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_preview_order);
        // The starting intent must carry extras, because getExtras() returns null when there are
        // none and the next line would then throw. A missing key yields a null String.
        Bundle extras = getIntent().getExtras();
        recipientFirstName = extras.getString("recipientFirstName");
        recipientLastName = extras.getString("recipientLastName");
        recipientEmail = extras.getString("recipientEmail");

        recipientEmailView = (TextView) findViewById(R.id.recipient_email);
        yourEmailView = (TextView) findViewById(R.id.your_email);
        yourEmailView.setText(session.email());
        recipientEmailView.setText(recipientFirstName + " " + recipientLastName + "\n" + recipientEmail);

        purchaseButton = (Button) findViewById(R.id.purchase_gift_button);
        purchaseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GiftPreviewOrderActivity.this.purchaseGift();
            }
        });
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Navigator.goHome((Context) GiftPreviewOrderActivity.this);
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        // Returns null, so no listener is supplied for the bottom button.
        return null;
    }

    private void purchaseGift() {
        // Loading is turned on before the request and turned off in both onError and onSuccess.
        setLoading(true);
        api.sendGift(recipientFirstName,
                recipientLastName,
                recipientEmail,
                new ApiCallback<GiftResponse>() {

            @Override
            protected void onError(Throwable t) {
                // On error only the loading state is cleared: no message is shown, and the user
                // stays here and can press purchase again.
                setLoading(false);
            }

            @Override
            public void onSuccess(GiftResponse result) {
                setLoading(false);
                // The dialog's confirm callback is the only route home after a successful
                // purchase, so the user sees the receipt message before leaving.
                DialogHelper.showDialog(GiftPreviewOrderActivity.this,
                        "YOU'RE\nALL SET!",
                        "We'll email you a receipt of your purchase.",
                        "OK",
                        null,
                        new DialogHelper.DialogCallback() {

                    @Override
                    public void onConfirmed() {
                        Navigator.goHome((Context) GiftPreviewOrderActivity.this);
                    }
                },
                        null, false, null);
            }
        });
    }

    private String recipientFirstName;
    private String recipientLastName;
    private String recipientEmail;

    private Button purchaseButton;
    private Button cancelButton;
    private TextView recipientEmailView;
    private TextView yourEmailView;
}
