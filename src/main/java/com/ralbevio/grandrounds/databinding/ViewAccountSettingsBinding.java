/*
 * Binds the view_account_settings layout's ConstraintLayout root, one text view and one
 * AppCompatButton to typed fields. Both inflate overloads end in bind, which finds the two
 * children by id and builds the binding only when both exist, otherwise throwing with the missing
 * id's resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewAccountSettingsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkYourInboxTV;

  @NonNull
  public final AppCompatButton requestPasswordChangeBtn;

  private ViewAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkYourInboxTV, @NonNull AppCompatButton requestPasswordChangeBtn) {
    this.rootView = rootView;
    this.checkYourInboxTV = checkYourInboxTV;
    this.requestPasswordChangeBtn = requestPasswordChangeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so parent only sets layout params, then attaches with addView when
   * asked; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run checkYourInboxTV then requestPasswordChangeBtn, so when both are missing the
    // exception names checkYourInboxTV.
    missingId: {
      id = R.id.checkYourInboxTV;
      TextView checkYourInboxTV = ViewBindings.findChildViewById(rootView, id);
      if (checkYourInboxTV == null) {
        break missingId;
      }

      id = R.id.requestPasswordChangeBtn;
      AppCompatButton requestPasswordChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestPasswordChangeBtn == null) {
        break missingId;
      }

      return new ViewAccountSettingsBinding((ConstraintLayout) rootView, checkYourInboxTV,
          requestPasswordChangeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
