/*
 * Shows the terms-and-conditions page named in the session's app config inside a WebView. If no
 * config is loaded yet, DataLoader.loadSession fetches it first and loadTerms runs from its
 * callback. loadTerms reads the config, so it must run only once the config is present. The
 * loading indicator follows page progress, and Done closes the screen.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.DataLoader;

public class TermsActivity extends BaseActivity {
    private WebView termsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        termsView = (WebView) findViewById(R.id.terms);
        termsView.getSettings().setJavaScriptEnabled(true);
        // Turned on before either path; the progress callback installed in loadTerms is what
        // clears it.
        setLoading(true);

        if (session.getAppConfig() != null) {
            loadTerms();
        } else {
            DataLoader.loadSession(TermsActivity.this, session, sessionStore, new DataLoader.SessionCallback() {
                @Override
                public void onSessionReady() {
                    loadTerms();
                }
            });
        }
    }

    private void loadTerms() {
        String url = session.getAppConfig().getTerms_and_conditions();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        termsView.setWebViewClient(new WebViewClient());
        termsView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The indicator hides once progress reaches 90 of 100: 89 still counts as loading,
                // 90 does not.
                setLoading(newProgress < 90);
            }
        });
        termsView.loadUrl(url);
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNavClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    @Override
    protected String getButtonText() {
        return "Done";
    }

    @Override
    protected boolean isSkippable() {
        return false;
    }
}
