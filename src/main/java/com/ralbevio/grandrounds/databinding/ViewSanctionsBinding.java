/*
 * Wraps the view_sanctions layout, whose views are inflated straight into a parent the caller
 * supplies, and exposes its table container and warning text as typed fields. inflate adds the
 * layout's views to that parent and then passes the parent itself to bind, so the parent becomes
 * the binding's root. bind resolves each required child by id and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the view_sanctions.xml.
 */
public final class ViewSanctionsBinding implements ViewBinding {
    /**
     * Holds the parent handed to bind rather than a view created by inflation, and getRoot returns
     * it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout sanctionsTable;

    @NonNull
    public final TextView warningBody;

    private ViewSanctionsBinding(@NonNull View rootView, @NonNull LinearLayout sanctionsTable,
            @NonNull TextView warningBody) {
        this.rootView = rootView;
        this.sanctionsTable = sanctionsTable;
        this.warningBody = warningBody;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSanctionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null)
            throw new NullPointerException("parent");
        inflater.inflate(R.layout.view_sanctions, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSanctionsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id still names the view
        // that was missing; for example, a missing warningBody leaves id at R.id.warningBody for
        // the message below.
        missingId: {
            id = R.id.sanctionsTable;
            LinearLayout sanctionsTable = ViewBindings.findChildViewById(rootView, id);
            if (sanctionsTable == null) {
                break missingId;
            }

            id = R.id.warningBody;
            TextView warningBody = ViewBindings.findChildViewById(rootView, id);
            if (warningBody == null) {
                break missingId;
            }

            return new ViewSanctionsBinding(rootView, sanctionsTable, warningBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
