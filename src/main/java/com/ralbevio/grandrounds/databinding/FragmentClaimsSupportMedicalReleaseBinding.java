/*
 * Turns the medical-release layout, a ConstraintLayout root with a title, a body text and sign and
 * skip buttons, into a holder of typed view fields. inflate always inflates without attaching,
 * then optionally adds the root to the parent. In both paths it hands the view to bind. bind
 * resolves the four children in a fixed order and either returns the holder or throws on the first
 * one it cannot find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Instances exist only after every required child was found, so none of the public fields is null.
 */
public final class FragmentClaimsSupportMedicalReleaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView screenBody;

    @NonNull
    public final AppCompatTextView screenTitle;

    @NonNull
    public final AppCompatButton signFormButton;

    @NonNull
    public final AppCompatButton skipButton;

    private FragmentClaimsSupportMedicalReleaseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView screenBody,
            @NonNull AppCompatTextView screenTitle,
            @NonNull AppCompatButton signFormButton,
            @NonNull AppCompatButton skipButton) {
        this.rootView = rootView;
        this.screenBody = screenBody;
        this.screenTitle = screenTitle;
        this.signFormButton = signFormButton;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClaimsSupportMedicalReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, so layout
        // attributes on the root tag in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClaimsSupportMedicalReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent shape the root's layout params while the
        // returned view stays the root, not the parent.
        View root = inflater.inflate(R.layout.fragment_claims_support_medical_release, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClaimsSupportMedicalReleaseBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id to report it.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported: if both screenBody and skipButton are
            // absent, only screenBody appears in the exception.
            id = R.id.screenBody;
            AppCompatTextView screenBody = ViewBindings.findChildViewById(rootView, id);
            if (screenBody == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.signFormButton;
            AppCompatButton signFormButton = ViewBindings.findChildViewById(rootView, id);
            if (signFormButton == null) {
                break missingId;
            }

            id = R.id.skipButton;
            AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new FragmentClaimsSupportMedicalReleaseBinding((ConstraintLayout) rootView, screenBody,
                    screenTitle, signFormButton, skipButton);
        }
        // getResourceName turns the int id back into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
