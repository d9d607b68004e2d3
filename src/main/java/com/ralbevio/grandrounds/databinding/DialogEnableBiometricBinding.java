/*
 * Binds the layout of a dialog that offers to turn on biometric sign-in: a scrolling root with a
 * header text, a message text, and negative and positive buttons. Inflating goes through bind,
 * which checks each required child in turn and builds the holder only once all four are found.
 * Callers read the buttons to attach listeners and use getRoot as the dialog content. The
 * references cannot change after bind returns.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogEnableBiometricBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView dialogEnableBiometricHeaderText;

    @NonNull
    public final AppCompatTextView dialogEnableBiometricMessageText;

    @NonNull
    public final AppCompatButton dialogEnableBiometricNegativeButton;

    @NonNull
    public final AppCompatButton dialogEnableBiometricPositiveButton;

    @NonNull
    public static DialogEnableBiometricBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with a null parent and attachToParent false, so the
        // caller owns attaching the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnableBiometricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params. Attaching happens
        // through addView afterwards, so bind is handed the layout root either way. A null parent
        // together with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_enable_biometric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    private DialogEnableBiometricBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView dialogEnableBiometricHeaderText,
            @NonNull AppCompatTextView dialogEnableBiometricMessageText,
            @NonNull AppCompatButton dialogEnableBiometricNegativeButton,
            @NonNull AppCompatButton dialogEnableBiometricPositiveButton) {
        this.rootView = rootView;
        this.dialogEnableBiometricHeaderText = dialogEnableBiometricHeaderText;
        this.dialogEnableBiometricMessageText = dialogEnableBiometricMessageText;
        this.dialogEnableBiometricNegativeButton = dialogEnableBiometricNegativeButton;
        this.dialogEnableBiometricPositiveButton = dialogEnableBiometricPositiveButton;
    }

    @NonNull
    public static DialogEnableBiometricBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout IDs are snake_case while the fields are camelCase. Renaming an ID in the
            // layout means changing the matching R.id reference here, and the field name can stay
            // as it is.
            id = R.id.dialog_enable_biometric_header_text;
            // findChildViewById is generic, so the view found is cast to AppCompatTextView on
            // assignment. A view with this ID but of another class throws ClassCastException
            // instead of breaking to the error path.
            AppCompatTextView dialogEnableBiometricHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnableBiometricHeaderText == null) {
                break missingId;
            }

            id = R.id.dialog_enable_biometric_message_text;
            AppCompatTextView dialogEnableBiometricMessageText = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnableBiometricMessageText == null) {
                break missingId;
            }

            // The negative and positive buttons are both AppCompatButton, so only their IDs tell
            // them apart; swapping the IDs in the layout would swap which field each button lands
            // in.
            id = R.id.dialog_enable_biometric_negative_button;
            AppCompatButton dialogEnableBiometricNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnableBiometricNegativeButton == null) {
                break missingId;
            }

            id = R.id.dialog_enable_biometric_positive_button;
            AppCompatButton dialogEnableBiometricPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogEnableBiometricPositiveButton == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null. The cast requires the layout
            // root to be a ScrollView.
            return new DialogEnableBiometricBinding((ScrollView) rootView,
                    dialogEnableBiometricHeaderText, dialogEnableBiometricMessageText,
                    dialogEnableBiometricNegativeButton, dialogEnableBiometricPositiveButton);
        }
        // The error names the resource ID, for example the snake_case
        // dialog_enable_biometric_positive_button form, rather than the Java field name. This
        // holds when the last lookup is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
