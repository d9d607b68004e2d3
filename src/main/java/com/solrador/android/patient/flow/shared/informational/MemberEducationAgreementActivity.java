/*
 * Shows one agreement document in a WebView, chosen by the AgreementType extra, and lets the user
 * accept or decline it for the types that offer those buttons. onCreate makes sure the session
 * holds agreement URLs before loadAgreementUrl picks the URL for the type. It reloads the session
 * when no URLs are cached, and always for HEALTH. Accept and Decline both go through
 * recordAgreement, which sends the choice, updates the session's ConsentInfo for EDUCATION and
 * HEALTH, then closes the screen or hands off to finishFlow depending on the session flow. The
 * Skip action and the back button also branch on that flow.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DataLoader;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AgreementType;
import com.solrador.android.patient.model.ConsentInfo;
import com.solrador.android.patient.tracking.ApiCallback;

public class MemberEducationAgreementActivity extends BaseActivity {
    private WebView agreementWebView;
    /**
     * Read once from the intent in onCreate and used by every later switch. If the extra is
     * missing it is null, and switching on a null enum throws a NullPointerException.
     */
    private AgreementType agreementType;
    private TextView acceptedText;
    private Button acceptButton;
    private Button declineButton;
    /**
     * Working copy of the session's consent data, created empty when the session has none so
     * recordAgreement and updateAcceptedText can always dereference it. It is written back to the
     * session only after a successful update.
     */
    private ConsentInfo consentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_member_education_agreement);

        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        agreementType = (AgreementType) getIntent().getExtras().get("AGREEMENT_TYPE_EXTRA");

        acceptedText = (TextView) findViewById(R.id.accepted_text);
        acceptButton = (Button) findViewById(R.id.accept_button);
        declineButton = (Button) findViewById(R.id.decline_button);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker
                        .trackEvent(tracker, getScreenName(), AnalyticsTracker.actionProperties("Accept"));

                recordAgreement(true);
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker
                        .trackEvent(tracker, getScreenName(), AnalyticsTracker.actionProperties("Decline"));

                recordAgreement(false);
            }
        });

        setupToolbar();

        agreementWebView = (WebView) findViewById(R.id.agreement);
        WebSettings webSettings = agreementWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The spinner stays on until the WebChromeClient set in loadAgreementUrl reports at least
        // 90 percent progress.
        showProgress(true);

        // HEALTH always reloads the session first, while other types reuse cached URLs when
        // present. loadAgreementUrl reads the URLs object without a null check, so it runs either
        // directly when URLs are cached or from the load callback.
        if (session.getAgreementUrls() == null || agreementType == AgreementType.HEALTH) {

            DataLoader
                    .loadSession(this, session, dataLoader, new DataLoader.SessionCallback() {
                        @Override
                        public void onLoaded() {
                            loadAgreementUrl();
                        }
                    });
        } else {
            loadAgreementUrl();
        }

        consentInfo = session.getConsentInfo();

        // Falls back to an empty ConsentInfo so recordAgreement and updateAcceptedText never
        // dereference null.
        if (consentInfo == null) {
            consentInfo = new ConsentInfo();
        }

        // These four types are view-only: without the buttons, recordAgreement can only be reached
        // for the other types, such as EDUCATION and HEALTH.
        if (agreementType == AgreementType.TERMS
                || agreementType == AgreementType.HIPPA
                || agreementType == AgreementType.SITE_POLICY
                || agreementType == AgreementType.FREE_VISIT) {
            acceptButton.setVisibility(View.GONE);
            declineButton.setVisibility(View.GONE);
        }

        // The title set here is what getToolbarTitle returns, since that method reads getTitle().
        switch (agreementType) {
            case EDUCATION:
                setTitle("Member Program");
                break;
            case HEALTH:
                setTitle("Health Information");
                break;
            case TERMS:
                setTitle("Terms of Use");
                break;
            case HIPPA:
                setTitle("HIPAA Privacy Practices");
                break;
            case SITE_POLICY:
                setTitle("Site Privacy Policy");
                break;
            case FREE_VISIT:
                setTitle("Free Visit Promotion");
                break;
        }

        updateAcceptedText();
    }

    @Override
    protected String getToolbarTitle() {
        return getTitle().toString();
    }

    /**
     * Sends the choice and, on success, stamps it into consentInfo. Accepting stores the current
     * time in seconds and declining stores 0, which updateAcceptedText treats as not accepted.
     * Other types only get the server call and the navigation.
     */
    private void recordAgreement(final boolean agreed) {
        showProgress(true);

        dataLoader.updateAgreement(agreed, agreementType, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                showProgress(false);

                // Agreement dates are stored as Unix timestamps in seconds
                switch (agreementType) {
                    case EDUCATION:
                        consentInfo.setAgreedToEducation(agreed);
                        consentInfo
                                .setAgreedToEducationDate(agreed ?
                                        ((int) (System.currentTimeMillis() / 1000)) : 0);
                        break;
                    case HEALTH:
                        consentInfo.setAgreedToUseOfHealth(agreed);
                        consentInfo
                                .setAgreedToUseOfHealthDate(agreed ?
                                        ((int) (System.currentTimeMillis() / 1000)) : 0);
                        break;
                }

                // Writes the updated copy back so other code reading the session sees the new
                // consent state.
                session.setConsentInfo(consentInfo);

                // From settings the screen simply closes; in any other flow finishFlow decides
                // where to go next.
                switch (session.getFlow()) {
                    case SETTINGS:
                        finish();
                        break;
                    default:
                        finishFlow();
                }
            }

            @Override
            protected void onError(Throwable throwable) {
                // On failure only the spinner is cleared. consentInfo and the session stay
                // unchanged, and the user can press a button again.
                showProgress(false);
            }
        });
    }

    /**
     * Only EDUCATION and HEALTH have stored dates; every other type keeps 0 and the line stays
     * hidden. A date of 0 written by a decline hides it too.
     */
    private void updateAcceptedText() {
        int acceptedDate = 0;

        switch (agreementType) {
            case EDUCATION:
                acceptedDate = consentInfo.getAgreedToEducationDate();
                break;
            case HEALTH:
                acceptedDate = consentInfo.getAgreedToUseOfHealthDate();
                break;
        }

        if (acceptedDate > 0) {
            acceptedText.setVisibility(View.VISIBLE);
            acceptedText.setText(
                    "You accepted this agreement on "
                            + DateFormatter.formatDate(acceptedDate) + "."
            );
        } else {
            acceptedText.setVisibility(View.GONE);
        }
    }

    /**
     * In signup, accepting or declining HEALTH goes straight home. Other types show a dialog whose
     * Continue and Not Now buttons run Navigator's callbacks. Outside signup, the home screen
     * opens and this screen finishes.
     */
    private void finishFlow() {
        if (session.getFlow() == FlowHelper.Flow.SIGNUP) {
            if (agreementType == AgreementType.HEALTH) {
                Navigator.goHome(this);
            } else {
                DialogHelper.showDialog(
                        this,
                        "OKAY!",
                        "Now we hope that you can get to know us a little better.\n\nDiscover more about our providers and our service!",
                        "Continue",
                        "Not Now",
                        Navigator.continueCallback(this, true),
                        Navigator.notNowCallback(this),
                        false,
                        "Okay Meet Us"
                );
            }
        } else {
            Navigator.openHome(this, false);
            finish();
        }
    }

    /**
     * Maps the type to one field of the session's agreement URLs, and any type outside these six
     * throws. The URLs object must already be non-null here.
     */
    private void loadAgreementUrl() {
        String url;

        switch (agreementType) {
            case EDUCATION:
                url = session.getAgreementUrls().getMember_education();
                break;
            case HEALTH:
                url = session.getAgreementUrls().getUse_of_health();
                break;
            case TERMS:
                url = session.getAgreementUrls().getTerms_and_conditions();
                break;
            case HIPPA:
                url = session.getAgreementUrls().getHipaa_privacy_practices();
                break;
            case SITE_POLICY:
                url = session.getAgreementUrls().getSite_privacy_policy();
                break;
            case FREE_VISIT:
                url = session.getAgreementUrls().getFree_visit_terms_and_conditions();
                break;
            default:
                throw new RuntimeException("wrong privacy policy");
        }

        agreementWebView.setWebViewClient(new WebViewClient());
        agreementWebView.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        // Keeps the spinner showing until the page reports 90 percent, so it is
                        // hidden slightly before the load fully completes.
                        showProgress(progress < 90);
                    }
                });
        // Links inside the agreement open in an external app
        agreementWebView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                        );
                        startActivity(intent);

                        return true;
                    }
                });

        agreementWebView.loadUrl(url);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getActionClickListener() {
        FlowHelper.Flow flow = session.getFlow();

        if (flow == FlowHelper.Flow.SETTINGS) {
            return null;
        }
        if (flow == FlowHelper.Flow.SIGNUP) {
            return Navigator.signupSkipListener(this);
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openHome(MemberEducationAgreementActivity.this, false);

                MemberEducationAgreementActivity.this.finish();
            }
        };
    }

    @Override
    protected String getActionLabel() {
        return "Skip";
    }

    @Override
    public void onBackPressed() {
        if (session.getFlow() == FlowHelper.Flow.SETTINGS) {
            super.onBackPressed();
        } else {
            Navigator.goHome(MemberEducationAgreementActivity.this);
        }
    }
}
