/*
 * Builds a holder of typed references to the views in the dialog_full_screen_error layout: a
 * header, body, image, close control and primary and tertiary buttons under a ConstraintLayout
 * root. The inflate overloads inflate the layout and route its root through bind. bind looks up
 * six ids in a fixed order, returning an instance only when all are present and throwing on the
 * first one that is absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogFullScreenErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton tertiaryButton;

    /**
     * Called only by bind after all six lookups have succeeded, so no argument here is null.
     */
    private DialogFullScreenErrorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView body, @NonNull final AppCompatImageView closeButton,
            @NonNull final TextView header, @NonNull final AppCompatImageView imageView,
            @NonNull final AppCompatButton primaryButton,
            @NonNull final AppCompatButton tertiaryButton) {
        this.rootView = rootView;
        this.body = body;
        this.closeButton = closeButton;
        this.header = header;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullScreenErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false; the caller adds the root to a
        // container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullScreenErrorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the result is the layout root; the parent, if given, still supplies
        // its layout params.
        final View root = inflater.inflate(R.layout.dialog_full_screen_error, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullScreenErrorBinding bind(@NonNull final View rootView) {
        // On the first missing view, the id last looked up is reported.
        int id;
        // Any null lookup breaks here to the code after the block, which reports the id tried
        // last.
        missingId: {
            id = R.id.body;
            final TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.closeButton;
            final AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.header;
            final TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imageView;
            final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // closeButton and imageView share the AppCompatImageView type, so swapping their ids
            // in the layout would bind them to each other's fields without any error.
            id = R.id.primaryButton;
            final AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            final AppCompatButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a ConstraintLayout.
            return new DialogFullScreenErrorBinding((ConstraintLayout) rootView, body, closeButton,
                    header, imageView, primaryButton, tertiaryButton);
        }
        // getResourceName returns the package-qualified name, such as package:id/primaryButton.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout lacking a required view fails here rather than when a
        // field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
