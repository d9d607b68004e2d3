/*
 * Shows the account's saved card, or an empty state, fetched from the API each time the screen
 * resumes. loadCurrentCard hides both views and then shows the card details or the empty state,
 * depending on the response. Both buttons open the same card form, and returning from it calls
 * onResume, which fetches the card again.
 */
package com.solrador.android.patient.flow.shared.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.Navigator;

import java.util.Map;

public class CurrentCreditCardActivity extends BaseActivity {

    private TextView cardNumberText, expiryText;
    private Button addCardButton, editCardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_credit_card);

        cardNumberText = (TextView) findViewById(R.id.credit_card_number);
        expiryText = (TextView) findViewById(R.id.credit_card_expiry);
        addCardButton = (Button) findViewById(R.id.add_credit_card);
        editCardButton = (Button) findViewById(R.id.edit_credit_card);

        // Adding and editing a card both open the same form; the labels differ only by which view
        // is visible.
        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openCardForm(CurrentCreditCardActivity.this);
            }
        });

        editCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openCardForm(CurrentCreditCardActivity.this);
            }
        });
    }

    /**
     * Hides both the card view and the empty state first, so only the branch chosen by the
     * response is visible afterwards.
     */
    private void loadCurrentCard() {
        setLoading(true);
        findViewById(R.id.credit_card_info).setVisibility(View.GONE);
        findViewById(R.id.empty_state).setVisibility(View.GONE);
        api.fetchCreditCard(true, new ApiCallback<Map>() {
            @Override
            public void onSuccess(Map response) {
                setLoading(false);
                // A null response or a missing "credit_card" entry is treated the same as having
                // no card.
                if(null != response && null != response.get("credit_card")) {
                    Map card = (Map) response.get("credit_card");
                    findViewById(R.id.credit_card_info).setVisibility(View.VISIBLE);
                    // Built from the map's "card_type" and "last_4", e.g. "Visa **** 1234".
                    cardNumberText.setText(card.get("card_type") + " **** " + card.get("last_4"));
                    String expiryDate = "Expires " + card.get("expiration_month") + "/" + card.get("expiration_year");
                    expiryText.setText(expiryDate);

                    // The "expired" flag switches the expiry text to pink and the edit button to
                    // its expired label and pink background; otherwise the normal label and blue
                    // background are restored.
                    if((Boolean) card.get("expired")) {
                        expiryText.setTextColor(getResources().getColor(R.color.pink_text));
                        editCardButton.setText("Edit Expired Card");
                        editCardButton.setBackgroundResource(R.drawable.pink_button);
                    } else {
                        expiryText.setTextColor(getResources().getColor(R.color.light_text_color));
                        editCardButton.setText("Edit Payment Method");
                        editCardButton.setBackgroundResource(R.drawable.blue_button);
                    }

                } else {
                    findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFailure(Throwable error) {
                setLoading(false);
                // A failed fetch also shows the empty state, so the add button stays reachable.
                findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
            }

            @Override
            protected String getErrorMessage(Throwable error) {
                // Returns null for every error, so the callback's error-message hook gets no text.
                return null;
            }
        });
    }

    @Override
    protected boolean shouldShowUpButton() {
        return true;
    }

    /**
     * Fetching here instead of in onCreate refreshes the card after the user comes back from the
     * card form.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCurrentCard();
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
