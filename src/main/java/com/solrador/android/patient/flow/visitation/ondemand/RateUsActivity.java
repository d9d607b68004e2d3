/*
 * Lets the member rate a finished call and add an optional comment. onCreate reads callId and
 * callType, wires the rating bar and the comment box to refresh the action bar, and then loads the
 * call and after it the provider's picture. A rating change swaps the message text and, after 800
 * ms, reveals the comments section. getActionText and getActionListener choose the action button's
 * label and handler from callType, the loaded call and whether there is any input. submitSurvey
 * sends the rating and comment, logs an event, opens the dashboard and the next screen, and then
 * finishes this activity.
 */
package com.solrador.android.patient.flow.visitation.ondemand;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FocusHelper;
import com.solrador.android.patient.misc.ImageResizeTransform;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.DoctorBio;
import com.solrador.android.patient.model.SaveMemberSurveyResponse;
import com.google.a.a.a.a.a.a.a.c;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Allows member to rate the call.
 */
public class RateUsActivity extends BaseActivity2 {
    private boolean showFreeVisits;
    private RatingBar ratingBar;
    private TextView ratingTitleView;
    private TextView ratingText;
    private EditText commentsInput;
    /**
     * Comes from the intent and is passed to getCall and to submitSurvey.
     */
    private int callId;
    /**
     * Comes from the intent and is available from the start, unlike call. getActionText and the
     * survey request use it.
     */
    private CallType callType;
    /**
     * Stays null until getCall succeeds. getActionListener returns null while it is null, and
     * after that it decides on this call's type.
     */
    private Call call;
    private ImageView doctorImageView;
    private TextView doctorNameView;
    private Button submitButton;
    /**
     * Set from the loaded call. Until then the 4-star message says "your provider".
     */
    private String providerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rate_us);

        callId = getIntent().getExtras().getInt("callId");
        callType = (CallType) getIntent().getExtras().get("callType");
        showFreeVisits = getIntent().getExtras().getBoolean("showFreeVisits", false);
        // PSYCHIATRIST and PSYCH both follow session.isPsychiatrist(). MD reads doctor, and any
        // other type, including null, reads lactation consultant.
        String providerType = callType == CallType.MD ? "doctor" : callType == CallType.PSYCHIATRIST || callType == CallType.PSYCH ? (session.isPsychiatrist() ? "psychiatrist" : "psychologist") : "lactation consultant";
        ((TextView) findViewById(R.id.rate_provider)).setText("Rate your " + providerType + " for this visit");

        ratingBar = (RatingBar) findViewById(R.id.rating);
        ratingTitleView = (TextView) findViewById(R.id.rating_title);
        ratingText = (TextView) findViewById(R.id.rating_text);
        submitButton = (Button) findViewById(R.id.submit_button);
        commentsInput = (EditText) findViewById(R.id.comments);
        doctorNameView = (TextView) findViewById(R.id.doctor_name);
        doctorImageView = (ImageView) findViewById(R.id.doctor_image);
        FocusHelper.setUpFocus(this, commentsInput);

        commentsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit invalidates the options menu so that getActionText and
                // getActionListener run again. This is how Skip becomes Submit once text is
                // entered.
                invalidateOptionsMenu();
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating picks the message: below 3 (for example 2.5) gets the apology,
                // 3 up to but not including 4 (for example 3.5) gets the thanks, and 4 or more
                // gets the favorites message.
                if (rating < 3) {
                    ratingTitleView.setText("Thanks for your feedback");
                    ratingText.setText("Sorry to hear your experience wasn't great. Let us know what we can do better.");
                } else if (rating < 4) {

                    ratingTitleView.setText("Thanks!");
                    ratingText.setText("We love feedback, so let us know what would make your next visit great.");
                } else {

                    ratingTitleView.setText("Great!");
                    // providerName is still null if the member rates before getCall returns.
                    ratingText.setText("We've added " + (providerName != null ? providerName : "your provider") + " to your list of favorite providers");
                }

                // A new delayed runnable is posted on every rating change. Each one refreshes the
                // menu and swaps the doctor info for the rating text and comments, 800 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invalidateOptionsMenu();
                        findViewById(R.id.doctor_info).setVisibility(View.GONE);
                        findViewById(R.id.rating_copy).setVisibility(View.VISIBLE);
                        findViewById(R.id.comments_section).setVisibility(View.VISIBLE);
                    }
                }, 800);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSurvey();
            }
        });

        showProgress(true);

        // The bio request is made only after the call loads, because it needs the call's provider
        // id and type.
        api.getCall(callId, callType, new ApiCallback<Call>() {
            @Override
            public void onSuccess(Call response) {
                showProgress(false);
                call = response;

                // The menu is invalidated because getActionListener returns null until call is
                // set.
                invalidateOptionsMenu();

                providerName = response.getProviderName();
                doctorNameView.setText(providerName);

                api.getDoctorBio(response.getProviderId(), response.getCallType(), new ApiCallback<DoctorBio>() {
                    @Override
                    public void onSuccess(DoctorBio bio) {
                        // A null bio, like a failed bio request, shows the launcher icon in place
                        // of the provider picture.
                        if (bio == null) {
                            showDefaultDoctorImage();
                        } else {
                            // The picture address is the configured base URL with the bio's
                            // pic_url appended.
                            String url = BuildProperties.getBaseUrl() + bio.getPic_url();
                            ImageResizeTransform transform = new ImageResizeTransform(200, 0);
                            Picasso.with(RateUsActivity.this).load(url).transform(transform).into(doctorImageView);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showDefaultDoctorImage();
                    }

                    @Override
                    protected String getErrorMessage(Throwable e) {
                        return null;
                    }
                });
            }

            @Override
            protected void onFailure(Throwable e) {
                showProgress(false);
            }

            @Override
            protected String getErrorMessage(Throwable e) {
                return null;
            }
        });
    }

    /**
     * runOnUiThread makes the Picasso load run on the main thread. If the caller is already on the
     * main thread, it runs at once.
     */
    private void showDefaultDoctorImage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Picasso.with(RateUsActivity.this).load(R.drawable.ic_launcher).into(doctorImageView);
            }
        });
    }

    @Override
    protected boolean showBackButton() {
        // With no back button, and onBackPressed doing nothing, the member leaves through the
        // action button or the submit button.
        return false;
    }

    /**
     * Returns null until callType is known. PSYCH, PSYCHIATRIST and LC read "Skip" until the member
     * rates or types a comment, and all other types read "Submit". The menu must be invalidated
     * for a change here to show.
     */
    @Override
    protected String getActionText() {
        if (callType != null) {
            switch (callType) {
                case PSYCH:
                case PSYCHIATRIST:
                case LC:
                    // The comment check comes first, so when the c.a check on the comment text is
                    // false, Submit is shown whatever the rating is.
                    if (!c.a(commentsInput.getText().toString())) {
                        return "Submit";
                    } else if (ratingBar.getRating() > 0) {
                        return "Submit";
                    } else {
                        return "Skip";
                    }
                default:
                    return "Submit";
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // disable back button
    }

    private void submitSurvey() {
        // With no rating, nothing is sent, so a comment alone is never submitted. The alert asks
        // for a rating and the method returns before any request.
        hideKeyboard();

        if (ratingBar.getRating() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please rate your doctor");
            builder.setPositiveButton("OK", null);
            builder.show();
            return;
        }

        showProgress(true);
        // The float rating is cast to int, so a half star is dropped: 3.5 is sent as 3.
        api.submitSurvey(callId, callType, (int) ratingBar.getRating(), commentsInput.getText().toString(), false, new ApiCallback<SaveMemberSurveyResponse>() {
            @Override
            public void onSuccess(SaveMemberSurveyResponse response) {
                // This is skipped if the activity is already finishing, so a late response does
                // not navigate a second time.
                if (!isFinishing()) {
                    showProgress(false);

                    // The rating is logged as the float's string, for example "4.0". Feedback is
                    // "True" when the c.a check on the comment text is false.
                    JSONObject event = AnalyticsTracker.buildEvent("Rating", String.valueOf(ratingBar.getRating()), "Feedback", !c.a(commentsInput.getText().toString()) ? "True" : "False");
                    try {
                        // If adding ACTION throws, the exception is ignored and the event is sent
                        // without that key.
                        event.put("ACTION", "DONE");
                    } catch (JSONException e) {
                    }
                    AnalyticsTracker.track(tracker, getScreenName(), event);

                    // This is true only for a 5-star rating when the session reports that the
                    // store has not been rated. The value is passed to the next screen.
                    boolean showAppStoreDialog = ratingBar.getRating() == 5 && !session.hasRatedStore();
                    // The dashboard is opened first and the next screen second. finish() then
                    // removes this screen.
                    Navigator.goToDashboard((Context) RateUsActivity.this);
                    Navigator.openNextScreen(RateUsActivity.this, callType, showAppStoreDialog);

                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Only the progress indicator is cleared, so the rating and comment stay in place
                // for another try.
                showProgress(false);
            }
        });
    }

    @Override
    protected boolean showSkipButton() {
        return false;
    }

    /**
     * Returns null until the call is loaded. For PSYCH, PSYCHIATRIST and LC calls, the action submits once there
     * is a rating or comment and otherwise goes to the dashboard without submitting. For other
     * types there is no action until a rating is given. This is keyed on the loaded call's type,
     * not the intent's.
     */
    @Override
    protected View.OnClickListener getActionListener() {
        if (call == null) {
            return null;
        }

        switch (call.getCallType()) {
            case PSYCH:
            case PSYCHIATRIST:
            case LC:
                // keep Skip button until the member enters any input.
                return !c.a(commentsInput.getText().toString()) || ratingBar.getRating() > 0 ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitSurvey();
                    }
                } : new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This Skip path goes to the dashboard without submitting, and it does not
                        // finish this activity.
                        Navigator.goToDashboard((Context) RateUsActivity.this);
                    }
                };
            default:
                // Returning null leaves the action without a handler until a rating is given. The
                // rating change invalidates the menu after 800 ms, which brings the submit handler
                // in.
                return ratingBar.getRating() > 0 ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitSurvey();
                    }
                } : null;
        }
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
