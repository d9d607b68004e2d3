/*
 * Builds a holder of typed references to the views in the dialog_fragment_insurance_soft_close
 * layout, whose root is a ScrollView. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks up five child ids in a fixed order and either returns an instance holding
 * all of them or throws. Instances come only from bind, so every public field points at a view
 * found under the returned root.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class DialogFragmentInsuranceSoftCloseBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button goBackButton;

    @NonNull
    public final TextView screenDescription;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final ImageView titleImage;

    /**
     * Private so that bind, after finding each view, is the only way to obtain an instance; the
     * references are stored without further checks.
     */
    private DialogFragmentInsuranceSoftCloseBinding(@NonNull final ScrollView rootView,
            @NonNull final Button continueButton, @NonNull final Button goBackButton,
            @NonNull final TextView screenDescription, @NonNull final TextView screenTitle,
            @NonNull final ImageView titleImage) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.goBackButton = goBackButton;
        this.screenDescription = screenDescription;
        this.screenTitle = screenTitle;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentInsuranceSoftCloseBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentInsuranceSoftCloseBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; a non-null parent still supplies layout params for that root.
        final View root = inflater.inflate(R.layout.dialog_fragment_insurance_soft_close, parent,
                false);
        // attachToParent true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentInsuranceSoftCloseBinding bind(@NonNull final View rootView) {
        // On the first missing view, the id last looked up is reported.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw
        // below with id still holding the id just tried.
        missingId: {
            id = R.id.continueButton;
            final Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.goBackButton;
            final Button goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.screenDescription;
            final TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
            if (screenDescription == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            final TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.titleImage;
            final ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            // rootView must itself be a ScrollView, or this cast throws ClassCastException.
            return new DialogFragmentInsuranceSoftCloseBinding((ScrollView) rootView, continueButton,
                    goBackButton, screenDescription, screenTitle, titleImage);
        }
        // For example, if goBackButton and screenTitle are both absent, goBackButton is reported
        // because it is checked first, and getResourceName gives its full form,
        // package:id/goBackButton.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
