/*
 * Collects a card number, expiry, CVV and zip code, checks them, encrypts the card fields and
 * saves them through the API, then moves on according to the session's flow. onCreate wires the
 * scan, save and cancel buttons, shows a free-visit note when the chosen call segment is priced at
 * zero, and spaces out the card number as the user types. A card.io scan fills the same fields
 * through onActivityResult, and both the save button and the base class's bottom button call
 * saveCard. A successful save stores the last four digits and the expiry in the session, may apply
 * a promo code, and then onCardSaved picks the next screen.
 */
package com.solrador.android.patient.flow.shared.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AgreementType;
import com.solrador.android.patient.model.ApplyCouponResponse;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.SaveCreditCardResponse;
import com.google.common.base.Strings;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class CreditCardInfoActivity extends BaseActivity {

    /**
     * Passed to startActivityForResult for the scan; onActivityResult does not compare it and
     * handles any result that carries a scan extra.
     */
    private final int scanRequestCode = 100;
    /**
     * Read from the promo field in saveCard and checked later inside the save callback; the field
     * is hidden in onCreate, so it is usually empty.
     */
    private String promoCode;
    private EditText zipcodeInput;
    private EditText cardNumberInput;
    private EditText expiryMonthInput;
    private EditText expiryYearInput;
    private EditText cvvInput;
    private EditText promoCodeInput;
    private Button saveButton;
    private Button cancelButton;
    /**
     * saveCard fills expiryMonth and expiryYear before validation and the save callback reads
     * them; saveCard holds the year as four digits, e.g. 2027.
     */
    private int expiryMonth;
    private int expiryYear;
    /**
     * Only used to set the screen title; the other settings checks call session.getFlow() again.
     */
    private boolean isSettingsFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_info);
        ScreenTracker.trackScreen(this, "PAYMENT METHOD");

        isSettingsFlow = session.getFlow() == FlowHelper.Flow.SETTINGS;
        zipcodeInput = (EditText) findViewById(R.id.zipcode);
        cardNumberInput = (EditText) findViewById(R.id.credit_card_number);
        expiryMonthInput = (EditText) findViewById(R.id.expiry_month);
        expiryYearInput = (EditText) findViewById(R.id.expiry_year);
        cvvInput = (EditText) findViewById(R.id.cvv);
        promoCodeInput = (EditText) findViewById(R.id.promo_code);
        final FlowHelper.Flow flow = session.getFlow();
        // A logged-in user in a visit or scheduling flow whose session says payment is required
        // goes straight home, and none of the listeners below are attached.
        if ((flow == FlowHelper.Flow.SEE_MD_NOW || flow == FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN
                || flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT
                || flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN) && session.isLoggedIn()
                && session.isPaymentRequired()) {
            Navigator.goToHome(this);
            finish();
        } else {
            findViewById(R.id.scanButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.trackEvent(tracker, "Payment Method Scan", AnalyticsTracker.actionProperties("select"));
                    onScanPress(view);
                }
            });
            saveButton = (Button) findViewById(R.id.save_update);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCard();
                }
            });
            cancelButton = (Button) findViewById(R.id.cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            if (isSettingsFlow) {
                setTitle("Update Payment");
            }

            promoCodeInput.setVisibility(View.GONE);

            CallSegment callSegment;
            // The segment chosen here only decides whether the free-visit note is shown.
            switch(session.getFlow()){
                case SCHEDULE_APPOINTMENT:
                case SCHEDULE_APPOINTMENT_LOGGED_IN:
                    callSegment = session.getScheduleSegment();
                    break;
                case PSYCH:
                case PSYCH_LOGGED_IN:
                case LC_LOGGED_IN:
                case LC:
                    callSegment = session.getPsychSegment();
                    break;
                default:
                    callSegment = session.getDefaultSegment();
                    break;
            }

            // Matches a display price of "$0" or "FREE" in any letter case; a null segment skips
            // the note.
            if(null != callSegment && (
                    "$0".equalsIgnoreCase(callSegment.getDisplay_price()) ||
                    "FREE".equalsIgnoreCase(callSegment.getDisplay_price()))) {
                findViewById(R.id.cc_verification_layout).setVisibility(View.VISIBLE);
                final TextView ccInfoText = (TextView) findViewById(R.id.cc_verification_text);
                SpannableString text =
                        new SpannableString(Html.fromHtml("<b>You will not be charged for this visit</b>, " +
                                "however, a credit card is required on file in order to connect with a provider. " +
                                "Learn more"));
                // Html.fromHtml drops the bold tags, so the text ends with "Learn more", which is
                // 10 characters; the last 10 characters get the click span and the pink color.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        DialogHelper.showDialog(CreditCardInfoActivity.this,
                                "Learn More",
                                "A valid credit card is required in order to confirm your visit with one of our providers.\n\n" +
                                "Your payment information is always encrypted and stored securely.",
                                "OK",
                                null, null, null, true, null);
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Clears the underline that ClickableSpan draws by default, so the link
                        // shows only as pink text.
                        ds.setUnderlineText(false);

                    }
                }, text.length() - 10, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pink_text)),
                        text.length() - 10, text.length(), 0);

                ccInfoText.setText(text);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                ccInfoText.setMovementMethod(LinkMovementMethod.getInstance());

            }


            // Editing the Editable inside afterTextChanged calls this watcher again; on text that
            // is already formatted both loops change nothing, so the repeat calls end.
            cardNumberInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A number starting with 34 or 37 is grouped 4-6-5; e.g. "371234567890123"
                    // becomes "3712 345678 90123".
                    if (s.length() > 1 && (s.subSequence(0, 2).toString().equals("37") ||
                            s.subSequence(0, 2).toString().equals("34"))) {
                        //Case for AMEX
                        for (int i = 0; i < s.length(); ) {
                            // Keeps a space only at index 4 or 11 and never as the last character,
                            // so a gap the user just deleted up to does not remain.
                            if (' ' == s.charAt(i) && (!(i == 4 || i == 11) || (i + 1) == s.length()))
                                s.delete(i, i + 1);
                            else
                                i++;
                        }
                        for (int i = 4; i < s.length(); i++) {
                            // After inserting at index 4, the later digits move right by one, so
                            // index 11 now marks the end of the six-digit group.
                            if (i == 4 || i == 11) {
                                if ("0123456789".indexOf(s.charAt(i)) >= 0)
                                    s.insert(i, " ");
                            }
                        }
                    } else {
                        for (int i = 0; i < s.length(); ) {
                            // Other numbers keep spaces only at indexes 4, 9, 14 and so on, where
                            // (i + 1) % 5 == 0, and drop a trailing one.
                            if (' ' == s.charAt(i) && (!((i + 1) % 5 == 0) || (i + 1) == s.length()))
                                s.delete(i, i + 1);
                            else
                                i++;
                        }
                        // Inserting at 4, 9, 14 gives groups of four, e.g. "4111111111111111"
                        // becomes "4111 1111 1111 1111".
                        for (int i = 4; i < s.length(); i += 5) {
                            if ("0123456789".indexOf(s.charAt(i)) >= 0)
                                s.insert(i, " ");
                        }
                    }
                }
            });
        }
    }

    /**
     * Starts the card.io scanner with expiry required, CVV and zip not required, and manual entry
     * allowed.
     */
    public void onScanPress(View v) {
        Intent scanIntent = new Intent(CreditCardInfoActivity.this, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_APP_TOKEN, "YOUR_CARDIO_APP_TOKEN");
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra("io.card.payment.requireZip", false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false);
        startActivityForResult(scanIntent, scanRequestCode);
    }
    @Override
    protected boolean shouldShowUpButton() {
        return true;
    }

    /**
     * Checks cvv, expiry, card number and zip in that order; each failing check overwrites
     * focusView, so focus goes to the last failing field in that order, e.g. zip over card number.
     */
    private void saveCard() {
        zipcodeInput.setError(null);
        cardNumberInput.setError(null);
        expiryMonthInput.setError(null);
        expiryYearInput.setError(null);
        cvvInput.setError(null);
        final String zipcode = zipcodeInput.getText().toString();
        // Strips the spaces the watcher inserted, so the length check and the last-four digits
        // count digits only.
        final String cardNumber = cardNumberInput.getText().toString().replaceAll("\\s", "");
        final String cvv = cvvInput.getText().toString();
        promoCode = promoCodeInput.getText().toString();
        try {
            expiryYear = Integer.parseInt(expiryYearInput.getText().toString());
            // A two-digit year becomes four digits, e.g. "27" gives 2027; unparsable text lands in
            // the catch and becomes 0, which is what the "required" check below detects.
            expiryYear += 2000;
        } catch (Exception e) {
            expiryYear = 0;
        }
        try {
            expiryMonth = Integer.parseInt(expiryMonthInput.getText().toString());
        } catch (Exception e) {
            expiryMonth = 0;
        }
        View focusView = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(cvv)) {
            cvvInput.setError("Cvv is required");
            focusView = cvvInput;
            cancel = true;
        } else if (cvv.length() < 3) {
            cvvInput.setError("CVV should be at least 3 characters long");
            focusView = cvvInput;
            cancel = true;
        }
        // An expired date shows a dialog rather than a field error, and the year is checked only
        // when the month parsed.
        if (expiryMonth == 0) {
            expiryMonthInput.setError("Expiry month is required");
            focusView = expiryMonthInput;
            cancel = true;
        } else if (expiryYear == 0) {
            expiryYearInput.setError("Expiry year is required");
            focusView = expiryYearInput;
            cancel = true;
        } else if (DateFormatter.isExpired(expiryMonth, expiryYear)) {
            focusView = expiryMonthInput;
            DialogHelper.showDialog(CreditCardInfoActivity.this,
                    "Card Error",
                    "The credit card you entered has expired. Please update the expiration date or choose a different payment method to continue.",
                    "Okay",
                    null, null, null, true, null);
            cancel = true;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            cardNumberInput.setError("Card number is required");
            focusView = cardNumberInput;
            cancel = true;
        } else if (cardNumber.length() < 15) {
            cardNumberInput.setError("Card number should be at least 15 characters long");
            focusView = cardNumberInput;
            cancel = true;
        }
        if (TextUtils.isEmpty(zipcode)) {
            zipcodeInput.setError("Zipcode is required");
            focusView = zipcodeInput;
            cancel = true;
        } else if (zipcode.length() < 5) {
            zipcodeInput.setError("Zipcode should be 5 characters long");
            focusView = zipcodeInput;
            cancel = true;
        }
        // When any check fails nothing is sent; otherwise loading stays on until the save or
        // coupon callbacks turn it off.
        if (cancel) focusView.requestFocus();
        else {
            setLoading(true);
            // Card number, CVV, month and four-digit year each pass through encryptor.encrypt using the
            // key from BuildProperties. The zipcode is sent as typed.
            final com.braintreegateway.encryption.Braintree encryptor = new com.braintreegateway.encryption.Braintree(BuildProperties.getPublicKey());
            String encCardNumber = encryptor.encrypt(cardNumber);
            String encCvv = encryptor.encrypt(cvv);
            String encExpiryMonth = encryptor.encrypt(String.valueOf(expiryMonth));
            String encExpiryYear = encryptor.encrypt(String.valueOf(expiryYear));
            api.saveCreditCard(encCardNumber, encExpiryMonth, encExpiryYear, encCvv, zipcode,
                    new ApiCallback<SaveCreditCardResponse>() {

                        @Override
                        protected void onFailure(Throwable error) {
                            // The typed fields are left as they are and only a tracking event is
                            // sent.
                            setLoading(false);
                            AnalyticsTracker.trackEvent(tracker, "CARD ERROR", null);
                        }

                        @Override
                        public void onSuccess(SaveCreditCardResponse response) {
                            session.setCardSaved(true);
                            AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.actionProperties("Next"));
                            AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "payment_info", null);
                            eventLogger.logEvent("fb_mobile_add_payment_info");

                            // Safe to take the last 4 here because validation required at least 15
                            // digits.
                            session.setCardLastFour(cardNumber.substring(cardNumber.length() - 4));
                            session.setCardExpiryMonth(String.valueOf(expiryMonth));
                            session.setCardExpiryYear(String.valueOf(expiryYear));
                            // With no promo code the next screen opens at once; otherwise it opens
                            // only after the coupon success dialog is confirmed.
                            if (Strings.isNullOrEmpty(promoCode)) {
                                onCardSaved();
                            } else {
                                api.applyCoupon(promoCode, new ApiCallback<ApplyCouponResponse>() {
                                    @Override
                                    public void onFailure(Throwable error) {
                                        // When the coupon fails, the card stays saved in the
                                        // session and loading stops, but onCardSaved is not
                                        // called.
                                        setLoading(false);
                                    }

                                    @Override
                                    public void onSuccess(ApplyCouponResponse response) {
                                        setLoading(false);
                                        DialogHelper.showDialog(CreditCardInfoActivity.this,
                                                "WOO\nHOO!",
                                                response.getSuccess_message(),
                                                "OK",
                                                null, new DialogHelper.DialogCallback() {
                                                    @Override
                                                    public void onConfirm() {
                                                        onCardSaved();
                                                    }
                                                }, null, false, null);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Signup continues to the education agreement without finishing this screen; settings shows a
     * confirmation and finishes on OK; every other flow goes home and finishes.
     */
    private void onCardSaved() {
        setLoading(false);
        switch (session.getFlow()) {
            case SIGNUP:
                Navigator.openAgreement(CreditCardInfoActivity.this, AgreementType.EDUCATION);
                break;
            case SETTINGS:
                DialogHelper.showDialog(this, "SAVED!",
                        "Your information has been updated.",
                        "OK", null,
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, null,
                        false, null);
                break;
            default:
                Navigator.goToHome(CreditCardInfoActivity.this);
                finish();
                break;
        }
    }

    @Override
    protected boolean isCancelable() {
        // In the settings flow this screen reports itself as not cancelable; in every other flow
        // it is cancelable.
        return session.getFlow() != FlowHelper.Flow.SETTINGS;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data without the scan extra, including a cancelled scan, is logged as a cancel.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            AnalyticsTracker.trackEvent(tracker, "Payment Method Scan Action", AnalyticsTracker.actionProperties("scan"));
            cardNumberInput.setText(scanResult.cardNumber);
            // Pads single-digit months, e.g. 7 becomes "07".
            String month = scanResult.expiryMonth < 10 ? "0" + scanResult.expiryMonth : Integer.toString(scanResult.expiryMonth);
            if (scanResult.isExpiryValid()) {
                expiryMonthInput.setText(month);
                // Shows the year as two digits, e.g. 2027 becomes "27", matching what saveCard
                // expects before it adds 2000 again.
                expiryYearInput.setText(String.valueOf(scanResult.expiryYear - 2000));
                expiryMonth = scanResult.expiryMonth;
                // These field values are replaced when saveCard parses the inputs again.
                expiryYear = scanResult.expiryYear - 2000;
            }
            if (scanResult.cvv != null) {
                // The CVV is set only when the scan returned one.
                cvvInput.setText("" + scanResult.cvv);
            }
        } else {
            AnalyticsTracker.trackEvent(tracker, "Payment Method Scan Action", AnalyticsTracker.actionProperties("cancel"));
        }
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        // The base class's bottom button runs the same validation and save as the save button.
        return view -> saveCard();
    }

    @Override
    protected String getNextButtonLabel(){
        return session.getFlow()!= FlowHelper.Flow.SETTINGS?super.getNextButtonLabel():"Save";
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

    @Override
    protected int getStepIndex() {
        // When this class name is not in flowScreenNames the step becomes the last index, e.g. a
        // list of 5 names gives 4.
        return flowScreenNames.indexOf(getClass().getSimpleName())==-1?flowScreenNames.size()-1:super.getStepIndex();
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.actionProperties("Back"));
        super.onBackPressed();
    }
}
