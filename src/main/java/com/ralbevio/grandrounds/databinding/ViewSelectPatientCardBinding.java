/*
 * Wraps the view_select_patient_card layout, whose root is a MaterialCardView, and exposes its
 * four text views as typed fields. The one-argument inflate delegates to the three-argument form
 * with no parent. The three-argument form inflates without attaching, optionally adds the result
 * to the parent itself, and then calls bind on the inflated root. bind finds each text view by id,
 * throws naming the first one missing, and casts the root to MaterialCardView when it builds the
 * binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the view_select_patient_card.xml.
 */
public final class ViewSelectPatientCardBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView because bind casts the layout's root to that class before storing
     * it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView notEligibleTextView;

    @NonNull
    public final TextView patientFirstInitialView;

    @NonNull
    public final TextView patientInfoView;

    @NonNull
    public final TextView patientSubtitle;

    private ViewSelectPatientCardBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView notEligibleTextView, @NonNull TextView patientFirstInitialView,
            @NonNull TextView patientInfoView, @NonNull TextView patientSubtitle) {
        this.rootView = rootView;
        this.notEligibleTextView = notEligibleTextView;
        this.patientFirstInitialView = patientFirstInitialView;
        this.patientInfoView = patientInfoView;
        this.patientSubtitle = patientSubtitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectPatientCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means LayoutInflater has no group to build layout params
        // from, so the root's layout attributes from XML are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectPatientCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create layout params suited to
        // parent without adding the view, and adding it is left to the explicit check below.
        View root = inflater.inflate(R.layout.view_select_patient_card, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectPatientCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notEligibleTextView;
            TextView notEligibleTextView = ViewBindings.findChildViewById(rootView, id);
            if (notEligibleTextView == null) {
                break missingId;
            }

            id = R.id.patientFirstInitialView;
            TextView patientFirstInitialView = ViewBindings.findChildViewById(rootView, id);
            if (patientFirstInitialView == null) {
                break missingId;
            }

            id = R.id.patientInfoView;
            TextView patientInfoView = ViewBindings.findChildViewById(rootView, id);
            if (patientInfoView == null) {
                break missingId;
            }

            id = R.id.patientSubtitle;
            TextView patientSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (patientSubtitle == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root of another type
            // surfaces as a ClassCastException rather than the missing-view message.
            return new ViewSelectPatientCardBinding((MaterialCardView) rootView,
                    notEligibleTextView, patientFirstInitialView, patientInfoView, patientSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
