/*
 * Builds a holder of typed references to the views of the dialog_fragment_region_selection layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds four child views by id in a fixed order, then either returns an instance
 * holding them all or throws naming the missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogFragmentRegionSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final RecyclerView rvCountries;

    @NonNull
    public final TextView screenTitle;

    /**
     * Reached only from bind, once all four views have been found.
     */
    private DialogFragmentRegionSelectionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView closeView, @NonNull final AppCompatEditText etSearch,
            @NonNull final RecyclerView rvCountries, @NonNull final TextView screenTitle) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.etSearch = etSearch;
        this.rvCountries = rvCountries;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRegionSelectionBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRegionSelectionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Attach is false here so that the returned view is the layout root, not the parent;
        // attaching is done by hand below.
        final View root = inflater.inflate(R.layout.dialog_fragment_region_selection, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRegionSelectionBinding bind(@NonNull final View rootView) {
        // On the first missing view, the id last looked up is reported.
        int id;
        // A null lookup breaks to the error path after this block, where id names the view that
        // was not found.
        missingId: {
            id = R.id.closeView;
            final ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.etSearch;
            // If the view under this id is not an AppCompatEditText, the assignment throws
            // ClassCastException rather than taking the missing-id path.
            final AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rvCountries;
            final RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
            if (rvCountries == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            final TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            // The passed view must itself be a ConstraintLayout, or this cast fails.
            return new DialogFragmentRegionSelectionBinding((ConstraintLayout) rootView, closeView,
                    etSearch, rvCountries, screenTitle);
        }
        // The message carries the full resource name, such as package:id/rvCountries when the list
        // is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
