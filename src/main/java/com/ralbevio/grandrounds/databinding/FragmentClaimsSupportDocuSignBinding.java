/*
 * Binds the claims-support signing layout, a RelativeLayout root holding a toolbar and a WebView,
 * into typed fields. Both inflate overloads lead to bind, which looks up each child by id. It
 * either builds the holder or throws naming the first id it cannot find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Holds references only; the fields are assigned once in the private constructor, so callers get
 * instances only through inflate or bind.
 */
public final class FragmentClaimsSupportDocuSignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final WebView webView;

    private FragmentClaimsSupportDocuSignBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClaimsSupportDocuSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClaimsSupportDocuSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned view is the
        // layout root rather than the parent. A non-null parent still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_claims_support_docu_sign, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClaimsSupportDocuSignBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id to report it.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new FragmentClaimsSupportDocuSignBinding((RelativeLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a layout lacking webView, the message ends with the full resource name in the form
        // package:id/webView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
