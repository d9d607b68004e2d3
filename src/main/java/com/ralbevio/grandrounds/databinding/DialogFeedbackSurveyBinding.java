/*
 * Binds the feedback survey layout: a constraint-layout root containing an app bar, a toolbar and
 * a CustomWebView. The inflate overloads load the layout and delegate to bind. bind resolves the
 * three children by ID and returns a holder only when all are present; otherwise it throws, naming
 * the first missing ID. Callers use the fields to set up the toolbar and load content into the web
 * view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.CustomWebView;

public final class DialogFeedbackSurveyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomWebView webView;

    @NonNull
    public static DialogFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout params from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that bind always gets the layout root. A
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_feedback_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private DialogFeedbackSurveyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
            @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static DialogFeedbackSurveyBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order app bar, toolbar, web view. The first null breaks out with
        // id naming that view, and the remaining ones are skipped.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            // The generic lookup casts to CustomWebView on assignment. If the layout puts a plain
            // WebView or another class under this ID, a ClassCastException is thrown here rather
            // than the missing-view error.
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new DialogFeedbackSurveyBinding((ConstraintLayout) rootView, appBarLayout,
                    toolbar, webView);
        }
        // Example: if only webView is absent, id is R.id.webView, and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
