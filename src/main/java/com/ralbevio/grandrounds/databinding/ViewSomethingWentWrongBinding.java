/*
 * Wraps the view_something_went_wrong layout, a ConstraintLayout with an icon, a title, a message
 * and two text-based action controls, and exposes those five views as typed fields. The inflate
 * overloads produce the root, attach it to a parent only on request, and then call bind. bind
 * finds the five children by id in a fixed order and throws on the first one that is absent.
 * Otherwise it casts the root to ConstraintLayout and returns the binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the view_something_went_wrong.xml.
 */
public final class ViewSomethingWentWrongBinding implements ViewBinding {
    /**
     * Stored as ConstraintLayout because bind casts the root to that type, letting getRoot return
     * it without a further cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnNegative;

    @NonNull
    public final AppCompatTextView btnPositive;

    @NonNull
    public final ImageView ivViewIcon;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ViewSomethingWentWrongBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
            @NonNull ImageView ivViewIcon, @NonNull AppCompatTextView tvMessage,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivViewIcon = ivViewIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation; no parent is involved, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false for attach gives the inflated root layout params
        // for that parent but leaves it unattached until the next step.
        View root = inflater.inflate(R.layout.view_something_went_wrong, parent, false);
        // Attachment needs a real parent; a null parent with attachToParent true fails inside
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSomethingWentWrongBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, and a null result jumps past the
        // constructor call, so id identifies the view that could not be found.
        missingId: {
            id = R.id.btnNegative;
            AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.ivViewIcon;
            ImageView ivViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivViewIcon == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when btnNegative, btnPositive, ivViewIcon, tvMessage and tvTitle were
            // all found; the cast assumes the layout root is a ConstraintLayout.
            return new ViewSomethingWentWrongBinding((ConstraintLayout) rootView, btnNegative,
                    btnPositive, ivViewIcon, tvMessage, tvTitle);
        }
        // Builds the message from the resource name of the failed id, so the missing XML id is
        // named instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
