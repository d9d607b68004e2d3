/*
 * Binds the service-selection layout, whose CoordinatorLayout root carries a title, body and
 * question text plus a RecyclerView of service options. inflate inflates detached, optionally adds
 * the root to the parent, then calls bind. bind resolves the four child ids in order and throws
 * naming the first one absent. Unlike the child views, container is not looked up: it is the root
 * itself, so container and getRoot() return the same object.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentClaimsSupportServiceSelectionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same instance as rootView; changes made through either reference affect the one root view.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final RecyclerView claimsSupportServiceOptions;

    @NonNull
    public final AppCompatTextView claimsSupportServiceSelectionBody;

    @NonNull
    public final AppCompatTextView claimsSupportServiceSelectionQuestion;

    @NonNull
    public final AppCompatTextView claimsSupportServiceSelectionTitle;

    /**
     * Parameter order differs from field declaration order, with container last; the call in bind
     * passes arguments in this parameter order.
     */
    private FragmentClaimsSupportServiceSelectionBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView claimsSupportServiceOptions,
            @NonNull AppCompatTextView claimsSupportServiceSelectionBody,
            @NonNull AppCompatTextView claimsSupportServiceSelectionQuestion,
            @NonNull AppCompatTextView claimsSupportServiceSelectionTitle,
            @NonNull CoordinatorLayout container) {
        this.rootView = rootView;
        this.claimsSupportServiceOptions = claimsSupportServiceOptions;
        this.claimsSupportServiceSelectionBody = claimsSupportServiceSelectionBody;
        this.claimsSupportServiceSelectionQuestion = claimsSupportServiceSelectionQuestion;
        this.claimsSupportServiceSelectionTitle = claimsSupportServiceSelectionTitle;
        this.container = container;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClaimsSupportServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClaimsSupportServiceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent with false gives the root layout params from parent without attaching it, so the
        // root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_claims_support_service_selection, parent, false);
        if (attachToParent) {
            // Reaching here with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClaimsSupportServiceSelectionBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id to report it.
        int id;
        missingId:
        {
            // Each lookup searches the views below rootView, so the root cannot supply any of
            // these four ids; container is instead taken from rootView directly.
            id = R.id.claimsSupportServiceOptions;
            RecyclerView claimsSupportServiceOptions = ViewBindings.findChildViewById(rootView, id);
            if (claimsSupportServiceOptions == null) {
                break missingId;
            }

            id = R.id.claimsSupportServiceSelectionBody;
            AppCompatTextView claimsSupportServiceSelectionBody = ViewBindings.findChildViewById(rootView, id);
            if (claimsSupportServiceSelectionBody == null) {
                break missingId;
            }

            id = R.id.claimsSupportServiceSelectionQuestion;
            AppCompatTextView claimsSupportServiceSelectionQuestion = ViewBindings.findChildViewById(rootView, id);
            if (claimsSupportServiceSelectionQuestion == null) {
                break missingId;
            }

            id = R.id.claimsSupportServiceSelectionTitle;
            AppCompatTextView claimsSupportServiceSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (claimsSupportServiceSelectionTitle == null) {
                break missingId;
            }

            // Casting here and again in the constructor call both throw ClassCastException if the
            // root is not a CoordinatorLayout, before any holder is built.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            return new FragmentClaimsSupportServiceSelectionBinding((CoordinatorLayout) rootView,
                    claimsSupportServiceOptions,
                    claimsSupportServiceSelectionBody,
                    claimsSupportServiceSelectionQuestion,
                    claimsSupportServiceSelectionTitle,
                    container);
        }
        // Example: if the options RecyclerView and the title are both missing, id is
        // R.id.claimsSupportServiceOptions here and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
