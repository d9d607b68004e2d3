/*
 * Holds typed references to the confirmation dialog's card root and its four required child views,
 * so callers reach them without repeated lookups. Either inflate overload loads the layout and
 * passes the root to bind, which finds each child by ID and builds the holder. Callers then read
 * the public fields or call getRoot. Every reference is final and fixed once bind returns.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class DialogConfirmationBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView confDescription;

    @NonNull
    public final AppCompatTextView confTitle;

    @NonNull
    public final AppCompatImageView negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // happens separately below, so both cases run through the same bind path. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    private DialogConfirmationBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView confDescription, @NonNull AppCompatTextView confTitle,
            @NonNull AppCompatImageView negativeButton, @NonNull AppCompatButton positiveButton) {
        this.rootView = rootView;
        this.confDescription = confDescription;
        this.confTitle = confTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching. When a child is missing, the break leaves id holding
        // that child's ID, and the later children are not searched.
        missingId: {
            id = R.id.confDescription;
            AppCompatTextView confDescription = ViewBindings.findChildViewById(rootView, id);
            if (confDescription == null) {
                break missingId;
            }

            id = R.id.confTitle;
            AppCompatTextView confTitle = ViewBindings.findChildViewById(rootView, id);
            if (confTitle == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            AppCompatImageView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // The cast expects the layout root to be a MaterialCardView; any other root type
            // throws ClassCastException here.
            return new DialogConfirmationBinding((MaterialCardView) rootView, confDescription,
                    confTitle, negativeButton, positiveButton);
        }
        // Example: if confDescription is found but confTitle is not, id is R.id.confTitle. The
        // message then ends with that ID's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
