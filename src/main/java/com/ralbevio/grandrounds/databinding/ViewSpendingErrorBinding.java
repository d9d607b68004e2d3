/*
 * Wraps the view_spending_error layout, a ConstraintLayout holding a close button and an error
 * message, and exposes both as typed fields. The root is inflated either detached or added to a
 * caller's parent, and bind then locates the two children by id. If either child is absent, bind
 * throws with that view's resource name. Otherwise it casts the root to ConstraintLayout and
 * returns the binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the view_spending_error.xml.
 */
public final class ViewSpendingErrorBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout root, set once in the constructor and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton ivCloseBtn;

    @NonNull
    public final AppCompatTextView tvErrorMsg;

    private ViewSpendingErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton ivCloseBtn, @NonNull AppCompatTextView tvErrorMsg) {
        this.rootView = rootView;
        this.ivCloseBtn = ivCloseBtn;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpendingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpendingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the view is added only by the explicit branch below,
        // never twice.
        View root = inflater.inflate(R.layout.view_spending_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpendingErrorBinding bind(@NonNull View rootView) {
        int id;
        // ivCloseBtn is checked before tvErrorMsg, so when both are absent the error names
        // iv_close_btn.
        missingId: {
            id = R.id.iv_close_btn;
            AppCompatImageButton ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            // Both children exist by this point, so the binding is complete; the cast requires the
            // layout root to be a ConstraintLayout.
            return new ViewSpendingErrorBinding((ConstraintLayout) rootView, ivCloseBtn,
                    tvErrorMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
