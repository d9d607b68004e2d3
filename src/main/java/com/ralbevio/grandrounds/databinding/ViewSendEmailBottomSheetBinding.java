/*
 * Wraps the view_send_email_bottom_sheet layout, whose root is a ScrollView, and exposes its text
 * input, labels and send control as typed fields. Both inflate overloads end in bind on the newly
 * inflated root. The caller decides whether that root is added to a parent. bind checks six ids in
 * sequence and either returns a fully populated binding or throws a NullPointerException that
 * names the first missing id. The root is cast to ScrollView only at the end.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the view_send_email_bottom_sheet.xml.
 */
public final class ViewSendEmailBottomSheetBinding implements ViewBinding {
    /**
     * Kept as ScrollView so getRoot can return that type without callers casting; bind performs
     * the single cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView note;

    @NonNull
    public final AppCompatTextView sendBtn;

    @NonNull
    public final TextView sendToLabel;

    @NonNull
    public final TextView title;

    private ViewSendEmailBottomSheetBinding(@NonNull ScrollView rootView,
            @NonNull TextView disclaimer, @NonNull EditText input, @NonNull TextView note,
            @NonNull AppCompatTextView sendBtn, @NonNull TextView sendToLabel,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.disclaimer = disclaimer;
        this.input = input;
        this.note = note;
        this.sendBtn = sendBtn;
        this.sendToLabel = sendToLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSendEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the sheet's view themselves; the result has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSendEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to obtain matching layout params, never attaching here, so
        // the view is added at most once, by the branch below.
        View root = inflater.inflate(R.layout.view_send_email_bottom_sheet, parent, false);
        // addView is reached only when asked for, and then parent must be non-null or this line
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSendEmailBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The id variable outlives the labeled block so the code after it can report which view
        // was absent; each lookup assigns id first, then breaks out on a null result.
        missingId: {
            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.send_btn;
            AppCompatTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.sendToLabel;
            TextView sendToLabel = ViewBindings.findChildViewById(rootView, id);
            if (sendToLabel == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All six children were found at this point, so the only remaining failure is a root
            // that is not a ScrollView.
            return new ViewSendEmailBottomSheetBinding((ScrollView) rootView, disclaimer, input,
                    note, sendBtn, sendToLabel, title);
        }
        // Only the resource name of the first missing id goes into the message, so a layout
        // missing several views is reported one id per failed bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
