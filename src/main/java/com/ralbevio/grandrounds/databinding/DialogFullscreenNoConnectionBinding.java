/*
 * Builds a holder of typed references to the views of the dialog_fullscreen_no_connection layout:
 * offline and help texts, an image, a call button and an ID card button under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind looks up five ids
 * in a fixed order, returning an instance only when all are found and otherwise throwing with the
 * full name of the first missing one.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogFullscreenNoConnectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton activityNoConnectionCall;

    @NonNull
    public final AppCompatTextView activityNoConnectionHelpText;

    @NonNull
    public final AppCompatTextView activityNoConnectionOfflineText;

    @NonNull
    public final ImageView activityNoConnectionWifiImg;

    /**
     * Declared as android.widget.Button, unlike the AppCompatButton above, so the view under
     * btn_view_id_card must be a Button or subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final Button btnViewIdCard;

    /**
     * Private, so every instance holds views that bind has already found.
     */
    private DialogFullscreenNoConnectionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatButton activityNoConnectionCall,
            @NonNull final AppCompatTextView activityNoConnectionHelpText,
            @NonNull final AppCompatTextView activityNoConnectionOfflineText,
            @NonNull final ImageView activityNoConnectionWifiImg,
            @NonNull final Button btnViewIdCard) {
        this.rootView = rootView;
        this.activityNoConnectionCall = activityNoConnectionCall;
        this.activityNoConnectionHelpText = activityNoConnectionHelpText;
        this.activityNoConnectionOfflineText = activityNoConnectionOfflineText;
        this.activityNoConnectionWifiImg = activityNoConnectionWifiImg;
        this.btnViewIdCard = btnViewIdCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullscreenNoConnectionBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullscreenNoConnectionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Attach is false so the returned view is the layout root; if attachToParent is set, the
        // root is added by hand below.
        final View root = inflater.inflate(R.layout.dialog_fullscreen_no_connection, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullscreenNoConnectionBinding bind(@NonNull final View rootView) {
        // On the first missing view, the id last looked up is reported.
        int id;
        // A null lookup breaks here, skipping the return, and the throw after the block reports
        // the id assigned just before the break.
        missingId: {
            id = R.id.activity_no_connection_call;
            final AppCompatButton activityNoConnectionCall = ViewBindings.findChildViewById(rootView, id);
            if (activityNoConnectionCall == null) {
                break missingId;
            }

            id = R.id.activity_no_connection_help_text;
            final AppCompatTextView activityNoConnectionHelpText = ViewBindings.findChildViewById(rootView, id);
            if (activityNoConnectionHelpText == null) {
                break missingId;
            }

            id = R.id.activity_no_connection_offline_text;
            final AppCompatTextView activityNoConnectionOfflineText = ViewBindings.findChildViewById(rootView, id);
            if (activityNoConnectionOfflineText == null) {
                break missingId;
            }

            id = R.id.activity_no_connection_wifi_img;
            final ImageView activityNoConnectionWifiImg = ViewBindings.findChildViewById(rootView, id);
            if (activityNoConnectionWifiImg == null) {
                break missingId;
            }

            id = R.id.btn_view_id_card;
            // Checked last, so a missing btn_view_id_card is reported only when the four earlier
            // views were all found.
            final Button btnViewIdCard = ViewBindings.findChildViewById(rootView, id);
            if (btnViewIdCard == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogFullscreenNoConnectionBinding((ConstraintLayout) rootView,
                    activityNoConnectionCall, activityNoConnectionHelpText,
                    activityNoConnectionOfflineText, activityNoConnectionWifiImg, btnViewIdCard);
        }
        // Gives a package-qualified name such as package:id/activity_no_connection_call for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
