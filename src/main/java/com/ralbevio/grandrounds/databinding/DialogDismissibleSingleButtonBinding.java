/*
 * Binds the single-action dialog layout, which has a constraint-layout root, a title, a
 * description, an action button and a dismiss image. The inflate overloads load the layout and
 * call bind. bind looks up the four children in order and either returns a holder with all of them
 * set or throws, naming the first one it could not find. The holder keeps no other state, and its
 * fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogDismissibleSingleButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final AppCompatImageView btnDismiss;

    @NonNull
    public final AppCompatTextView dialogDescription;

    @NonNull
    public final AppCompatTextView dialogTitle;

    @NonNull
    public static DialogDismissibleSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form of the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDismissibleSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching manually keeps the returned binding rooted at the
        // inflated layout. A true attachToParent with a null parent fails in addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_dismissible_single_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private DialogDismissibleSingleButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAction, @NonNull AppCompatImageView btnDismiss,
            @NonNull AppCompatTextView dialogDescription, @NonNull AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnDismiss = btnDismiss;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public static DialogDismissibleSingleButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit. Any null lookup breaks out with id set to the
        // view just tried, and the code after the block only runs in that failure case.
        missingId: {
            id = R.id.btnAction;
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnDismiss;
            // The dismiss control is an image view rather than a button, so callers attach the
            // click handling to it directly.
            AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.dialogDescription;
            AppCompatTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; the children are already
            // confirmed non-null.
            return new DialogDismissibleSingleButtonBinding((ConstraintLayout) rootView, btnAction,
                    btnDismiss, dialogDescription, dialogTitle);
        }
        // Example: a layout lacking dialogTitle passes the first three checks. id ends as
        // R.id.dialogTitle, and the message reports that name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
