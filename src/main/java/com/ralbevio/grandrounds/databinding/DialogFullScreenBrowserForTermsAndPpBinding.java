/*
 * Builds a holder of typed references to the views of the
 * dialog_full_screen_browser_for_terms_and_pp layout: a toolbar frame, a close button, a progress
 * bar, a title and a WebView under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the five ids in a fixed order and stops at the
 * first one not found, throwing with its name. Only a fully found set of views produces an
 * instance.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogFullScreenBrowserForTermsAndPpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flToolbar;

    @NonNull
    public final AppCompatImageButton ivCloseBtn;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final AppCompatTextView tvBrowserTitle;

    @NonNull
    public final WebView wvContent;

    /**
     * Private, so every instance has passed the lookups in bind; the fields are final and keep
     * these references for the instance's life.
     */
    private DialogFullScreenBrowserForTermsAndPpBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout flToolbar, @NonNull final AppCompatImageButton ivCloseBtn,
            @NonNull final ProgressBar pbLoader, @NonNull final AppCompatTextView tvBrowserTitle,
            @NonNull final WebView wvContent) {
        this.rootView = rootView;
        this.flToolbar = flToolbar;
        this.ivCloseBtn = ivCloseBtn;
        this.pbLoader = pbLoader;
        this.tvBrowserTitle = tvBrowserTitle;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullScreenBrowserForTermsAndPpBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullScreenBrowserForTermsAndPpBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while the call
        // still returns the inflated root that bind expects.
        final View root = inflater.inflate(R.layout.dialog_full_screen_browser_for_terms_and_pp,
                parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullScreenBrowserForTermsAndPpBinding bind(@NonNull final View rootView) {
        // On the first missing view, the id last looked up is reported.
        int id;
        // The labeled block turns each missing view into a jump past the return; the code after
        // the block runs only on that path.
        missingId: {
            id = R.id.fl_toolbar;
            final FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
            if (flToolbar == null) {
                break missingId;
            }

            id = R.id.iv_close_btn;
            // If iv_close_btn is missing, the lookups for pb_loader, tv_browser_title and
            // wv_content never run, so only iv_close_btn is reported.
            final AppCompatImageButton ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.pb_loader;
            final ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.tv_browser_title;
            final AppCompatTextView tvBrowserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowserTitle == null) {
                break missingId;
            }

            id = R.id.wv_content;
            final WebView wvContent = ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new DialogFullScreenBrowserForTermsAndPpBinding((ConstraintLayout) rootView,
                    flToolbar, ivCloseBtn, pbLoader, tvBrowserTitle, wvContent);
        }
        // id is the last value assigned before the break, so it always names the view that was not
        // found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
