/*
 * Builds a holder of typed references to the views in the dialog_full_screen_modal layout: a
 * header, content text, an extra content container, a close control, three buttons and a bottom
 * guideline, all under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds eight child ids in a fixed order; it returns an instance only when
 * every view is present and otherwise throws naming the first missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogFullScreenModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a View, so it is looked up and required like every other field here.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView content;

    /**
     * Bound as a FrameLayout; it is a container, and any views added to it are not tracked by this
     * class.
     */
    @NonNull
    public final FrameLayout extraContentContainer;

    @NonNull
    public final TextView header;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatButton tertiaryButton;

    /**
     * Private, so instances exist only after bind has found all eight views.
     */
    private DialogFullScreenModalBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Guideline bottomGuideline, @NonNull final ImageView closeButton,
            @NonNull final TextView content, @NonNull final FrameLayout extraContentContainer,
            @NonNull final TextView header, @NonNull final AppCompatButton primaryButton,
            @NonNull final AppCompatButton secondaryButton,
            @NonNull final AppCompatButton tertiaryButton) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.closeButton = closeButton;
        this.content = content;
        this.extraContentContainer = extraContentContainer;
        this.header = header;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullScreenModalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullScreenModalBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the call returns the layout root instead of the
        // parent; a non-null parent still gives that root its layout params.
        final View root = inflater.inflate(R.layout.dialog_full_screen_modal, parent, false);
        // A null parent with attachToParent true fails here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullScreenModalBinding bind(@NonNull final View rootView) {
        // On the first missing view, the id last looked up is reported.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the constructor call
        // and reaching the throw with id still set.
        missingId: {
            id = R.id.bottomGuideline;
            // Lookups run in field order, so a missing bottomGuideline is reported before any
            // other missing view.
            final Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.closeButton;
            final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content;
            final TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.extraContentContainer;
            final FrameLayout extraContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraContentContainer == null) {
                break missingId;
            }

            id = R.id.header;
            final TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            final AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            final AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            final AppCompatButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new DialogFullScreenModalBinding((ConstraintLayout) rootView, bottomGuideline,
                    closeButton, content, extraContentContainer, header, primaryButton,
                    secondaryButton, tertiaryButton);
        }
        // For example, if secondaryButton and tertiaryButton are both absent, the name reported is
        // package:id/secondaryButton, because the lookups stop at the first failure.
        final String missingId = rootView.getResources().getResourceName(id);
        // No instance is returned unless all eight fields are non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
