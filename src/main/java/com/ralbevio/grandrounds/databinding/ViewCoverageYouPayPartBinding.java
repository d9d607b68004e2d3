/*
 * Binds the view_coverage_you_pay_part card: a button, two LinearLayout containers and two text
 * views. It can be built standalone through inflate, or from an already inflated card view through
 * bind, as the coverage content page binding does with its view_part_pay_card child. bind checks
 * the five ids in order and throws on the first one absent, so a returned instance has every field
 * set.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Binding for view_coverage_you_pay_part: the member's share card of a coverage page. */
public final class ViewCoverageYouPayPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeSpendingProgress;

  @NonNull
  public final LinearLayout llPartPayDetailsContainer;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final AppCompatTextView tvPartPayDetailsDescription;

  @NonNull
  public final AppCompatTextView tvPartPayTitle;

  private ViewCoverageYouPayPartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSeeSpendingProgress, @NonNull LinearLayout llPartPayDetailsContainer, @NonNull LinearLayout lytInfo, @NonNull AppCompatTextView tvPartPayDetailsDescription, @NonNull AppCompatTextView tvPartPayTitle) {
    this.rootView = rootView;
    this.btnSeeSpendingProgress = btnSeeSpendingProgress;
    this.llPartPayDetailsContainer = llPartPayDetailsContainer;
    this.lytInfo = lytInfo;
    this.tvPartPayDetailsDescription = tvPartPayDetailsDescription;
    this.tvPartPayTitle = tvPartPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageYouPayPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageYouPayPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_coverage_you_pay_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageYouPayPartBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that, after a break, the exception names exactly that
    // missing view; for example, a missing lyt_info is reported after the button and details
    // container were found.
    int id;
    missingId: {
      id = R.id.btn_see_spending_progress;
      // Explicit casts to AppCompat types fail with ClassCastException if the layout places a view
      // of another type under these ids.
      AppCompatButton btnSeeSpendingProgress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeSpendingProgress == null) {
        break missingId;
      }

      id = R.id.ll_part_pay_details_container;
      LinearLayout llPartPayDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPartPayDetailsContainer == null) {
        break missingId;
      }

      id = R.id.lyt_info;
      LinearLayout lytInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.tv_part_pay_details_description;
      AppCompatTextView tvPartPayDetailsDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartPayDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tv_part_pay_title;
      AppCompatTextView tvPartPayTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPartPayTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new ViewCoverageYouPayPartBinding((LinearLayout) rootView, btnSeeSpendingProgress, llPartPayDetailsContainer, lytInfo, tvPartPayDetailsDescription, tvPartPayTitle);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
