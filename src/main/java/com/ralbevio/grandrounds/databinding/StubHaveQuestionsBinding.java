/*
 * Binds the views of the stub_have_questions layout to typed fields: a ConstraintLayout root, two
 * AppCompatTextView controls, a divider and three text views. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id once and throws if any is absent, so a
 * constructed binding holds every field as a non-null reference.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class StubHaveQuestionsBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the given root to ConstraintLayout only after all
   * lookups succeed, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnMsg;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView haveQuestionsBody;

  @NonNull
  public final TextView haveQuestionsHeader;

  @NonNull
  public final TextView tvCareTeamHours;

  private StubHaveQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnMsg,
      @NonNull View divider, @NonNull TextView haveQuestionsBody,
      @NonNull TextView haveQuestionsHeader, @NonNull TextView tvCareTeamHours) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMsg = btnMsg;
    this.divider = divider;
    this.haveQuestionsBody = haveQuestionsBody;
    this.haveQuestionsHeader = haveQuestionsHeader;
    this.tvCareTeamHours = tvCareTeamHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StubHaveQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always receives false, so parent only supplies layout params and attaching is done
   * separately with addView; parent must be non-null when attachToParent is true, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static StubHaveQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_have_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubHaveQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_call;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatTextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.have_questions_body;
      TextView haveQuestionsBody = ViewBindings.findChildViewById(rootView, id);
      if (haveQuestionsBody == null) {
        break missingId;
      }

      id = R.id.have_questions_header;
      TextView haveQuestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (haveQuestionsHeader == null) {
        break missingId;
      }

      id = R.id.tv_care_team_hours;
      TextView tvCareTeamHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCareTeamHours == null) {
        break missingId;
      }

      return new StubHaveQuestionsBinding((ConstraintLayout) rootView, btnCall, btnMsg, divider,
          haveQuestionsBody, haveQuestionsHeader, tvCareTeamHours);
    }
    // Example: if btn_call is found but btn_msg is not, id still holds R.id.btn_msg here,
    // getResourceName gives a name of the form <package>:id/btn_msg, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
