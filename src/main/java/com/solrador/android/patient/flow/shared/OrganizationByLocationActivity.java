/*
 * Shows an organization's membership page in a WebView and watches its navigation for marker URLs
 * that signal the user's answer. The organization comes from the session and supplies both the
 * title and the page's query parameters. When the page navigates to any of the three marker URLs,
 * the load is stopped and AgreementFlowHelper runs. On completion, the session's MultiCare value
 * decides between the next step and the home screen. Page-load progress drives the progress
 * indicator meanwhile.
 */
package com.solrador.android.patient.flow.shared;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.flow.visitation.shared.ReferralActivity;
import com.solrador.android.patient.misc.AgreementFlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.GetOrganizationByLocationResponse;
import com.solrador.android.patient.model.MulticarePractice;

import java.util.regex.Pattern;

public class OrganizationByLocationActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_by_location);

        multicareWebView = (WebView) findViewById(R.id.multicare_view);

        // The session must already hold the organization, since its name, id and type are read
        // immediately below.
        organization = session.getOrganizationByLocation();
        setTitle(com.braintree.org.bouncycastle.a.b_2.b(organization.getOrg_name()));
        setupToolbar();

        multicareWebView.getSettings().setJavaScriptEnabled(true);
        multicareWebView.setWebChromeClient(new WebChromeClient() {
            @Override public void onProgressChanged(WebView view, int progress) {
                // The spinner hides once progress reaches 90 instead of waiting for 100.
                showProgress(progress < 90);
            }
        });
        multicareWebView.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (AGREEMENT_YES_PATTERN.matcher(url).find()
                        || AGREEMENT_NO_PATTERN.matcher(url).find()
                        || MULTICARE_NO_PATTERN.matcher(url).find() ) {
                    showProgress(true);
                    AgreementFlowHelper.start(settings, api, session, analytics, new AgreementFlowHelper.AgreementCallback() {
                        @Override public void onComplete() {
                            // Turn progress bar off.
                            showProgress(false);
                            // Continue if MultiCare is accepted, otherwise go to the home screen.
                            MulticarePractice multicare = MulticarePractice.fromValue(session.getMulticareValue());
                            // Only an exact YES opens the next step; any other value from
                            // fromValue goes home.
                            if (MulticarePractice.YES == multicare) {
                                Navigator.openNext((Context) OrganizationByLocationActivity.this, true);
                            } else {
                                Navigator.goToHome((Context) OrganizationByLocationActivity.this);
                            }
                        }
                    });
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The query carries the organization's id and type plus a fixed api_version of 5.
        multicareWebView.loadUrl(BuildProperties.getBaseUrl() + "/health_systems/membership/?org_id="
                + organization.getOrg_id() + "&org_type=" +organization.getOrg_type() + "&api_version=5");
    }

    @Override protected boolean isNavigationEnabled() {
        return true;
    }

    @Override protected int getFlowStepIndex() {
        return flowStack.indexOf(ReferralActivity.class.getSimpleName());
    }

    // Patterns used to detect MultiCare form redirect URLs
    public static final Pattern AGREEMENT_YES_PATTERN = Pattern.compile("(?i)https://agreement_yes/(.*)");
    public static final Pattern AGREEMENT_NO_PATTERN = Pattern.compile("(?i)https://agreement_no/(.*)");
    public static final Pattern MULTICARE_NO_PATTERN = Pattern.compile("(?i)https://user_multicare_no/(.*)");

    private GetOrganizationByLocationResponse organization;
    private WebView multicareWebView;
}
