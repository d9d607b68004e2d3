/*
 * Binds the out-of-office dialog layout: a scrolling root plus six required children (header, two
 * body texts, a close button and two action buttons). The inflate methods load the layout and
 * delegate to bind. bind resolves every child by ID before building the holder and fails on the
 * first one missing, so a returned instance always has all six references set. Callers wire
 * listeners and text through the public fields and show getRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogDccOutOfOfficeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView bodyOne;

    @NonNull
    public final AppCompatTextView bodyTwo;

    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final AppCompatButton getHelpNowBtn;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatButton waitForCCBtn;

    @NonNull
    public static DialogDccOutOfOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params; the caller is
        // expected to add it to a dialog or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDccOutOfOfficeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater, so it only uses parent for layout
        // params. The explicit addView below does the attaching, so bind always receives the
        // layout root rather than the parent. If attachToParent is true, parent cannot be null.
        View root = inflater.inflate(R.layout.dialog_dcc_out_of_office, parent, false);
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

    private DialogDccOutOfOfficeBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView bodyOne, @NonNull AppCompatTextView bodyTwo,
            @NonNull AppCompatImageButton closeBtn, @NonNull AppCompatButton getHelpNowBtn,
            @NonNull AppCompatTextView header, @NonNull AppCompatButton waitForCCBtn) {
        this.rootView = rootView;
        this.bodyOne = bodyOne;
        this.bodyTwo = bodyTwo;
        this.closeBtn = closeBtn;
        this.getHelpNowBtn = getHelpNowBtn;
        this.header = header;
        this.waitForCCBtn = waitForCCBtn;
    }

    @NonNull
    public static DialogDccOutOfOfficeBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in this fixed order, and id always names the one being tried. If
        // bodyOne and bodyTwo are found but closeBtn is not, the block exits with id equal to
        // R.id.closeBtn, and the three views after it are never looked up.
        missingId: {
            id = R.id.bodyOne;
            AppCompatTextView bodyOne = ViewBindings.findChildViewById(rootView, id);
            if (bodyOne == null) {
                break missingId;
            }

            id = R.id.bodyTwo;
            AppCompatTextView bodyTwo = ViewBindings.findChildViewById(rootView, id);
            if (bodyTwo == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.getHelpNowBtn;
            AppCompatButton getHelpNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (getHelpNowBtn == null) {
                break missingId;
            }

            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.waitForCCBtn;
            AppCompatButton waitForCCBtn = ViewBindings.findChildViewById(rootView, id);
            if (waitForCCBtn == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast requires the layout root to be
            // a ScrollView.
            return new DialogDccOutOfOfficeBinding((ScrollView) rootView, bodyOne, bodyTwo,
                    closeBtn, getHelpNowBtn, header, waitForCCBtn);
        }
        // Turns the numeric ID left in id into its resource name, so the exception shows which
        // view the layout lacks instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
