/*
 * Collects thirteen views of the claims case landing layout, two buttons, three lists and eight
 * text views, under a NestedScrollView root, unlike the LinearLayout roots of the other bindings.
 * Fields, constructor parameters and lookups all follow the alphabetical order of the ids, which
 * makes a missing or misplaced entry easy to spot. bind performs each lookup and is the only path
 * to the private constructor. The inflate overloads just create the hierarchy and pass its root
 * along.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Binding for the fragment_claims_support_case_landing layout (the claims case's landing page). */
public final class FragmentClaimsSupportCaseLandingBinding implements ViewBinding {
  /**
   * The root is a scrolling container, so getRoot returns it typed as NestedScrollView and callers
   * can scroll it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnViewRequestDetails;

  @NonNull
  public final RecyclerView rvClaimsRequests;

  @NonNull
  public final RecyclerView rvRecommendedSteps;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvBillingFor;

  @NonNull
  public final TextView tvBillingTitle;

  @NonNull
  public final TextView tvManageYourRequest;

  @NonNull
  public final TextView tvRecommendedSteps;

  @NonNull
  public final TextView tvSideText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWhatToExpect;

  /**
   * Fourteen positional parameters, eight of them TextView, and three RecyclerView. A slip in
   * argument order at the call in bind would compile and put content into the wrong view, so keep
   * the order matching the fields.
   */
  private FragmentClaimsSupportCaseLandingBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDone, @NonNull Button btnViewRequestDetails, @NonNull RecyclerView rvClaimsRequests, @NonNull RecyclerView rvRecommendedSteps, @NonNull RecyclerView rvTimeline, @NonNull TextView tvBillingFor, @NonNull TextView tvBillingTitle, @NonNull TextView tvManageYourRequest, @NonNull TextView tvRecommendedSteps, @NonNull TextView tvSideText, @NonNull TextView tvTitle, @NonNull TextView tvTopic, @NonNull TextView tvWhatToExpect) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnViewRequestDetails = btnViewRequestDetails;
    this.rvClaimsRequests = rvClaimsRequests;
    this.rvRecommendedSteps = rvRecommendedSteps;
    this.rvTimeline = rvTimeline;
    this.tvBillingFor = tvBillingFor;
    this.tvBillingTitle = tvBillingTitle;
    this.tvManageYourRequest = tvManageYourRequest;
    this.tvRecommendedSteps = tvRecommendedSteps;
    this.tvSideText = tvSideText;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvWhatToExpect = tvWhatToExpect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSupportCaseLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSupportCaseLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root's layout parameters be resolved against
    // parent while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_claims_support_case_landing, parent, false);
    // Only here is parent dereferenced, so passing null with attachToParent true fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSupportCaseLandingBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen checks in field order, with id tracking the view being sought, so the first missing
    // one is reported. For example, with rvTimeline and tvTitle both absent, the message names
    // rvTimeline.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnViewRequestDetails;
      Button btnViewRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRequestDetails == null) {
        break missingId;
      }

      id = R.id.rvClaimsRequests;
      RecyclerView rvClaimsRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimsRequests == null) {
        break missingId;
      }

      id = R.id.rvRecommendedSteps;
      RecyclerView rvRecommendedSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedSteps == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tvBillingFor;
      TextView tvBillingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingFor == null) {
        break missingId;
      }

      id = R.id.tvBillingTitle;
      TextView tvBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTitle == null) {
        break missingId;
      }

      id = R.id.tvManageYourRequest;
      TextView tvManageYourRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvManageYourRequest == null) {
        break missingId;
      }

      id = R.id.tvRecommendedSteps;
      TextView tvRecommendedSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedSteps == null) {
        break missingId;
      }

      id = R.id.tvSideText;
      TextView tvSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvSideText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The last check. Passing it means all thirteen views exist, with the types their locals
      // declare.
      id = R.id.tvWhatToExpect;
      TextView tvWhatToExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatToExpect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // NestedScrollView, for example a LinearLayout.
      return new FragmentClaimsSupportCaseLandingBinding((NestedScrollView) rootView, btnDone, btnViewRequestDetails, rvClaimsRequests, rvRecommendedSteps, rvTimeline, tvBillingFor, tvBillingTitle, tvManageYourRequest, tvRecommendedSteps, tvSideText, tvTitle, tvTopic, tvWhatToExpect);
    }
    // getResourceName turns the int id into a readable name, such as
    // com.ralbevio.grandrounds:id/tvTopic, before throwing. The exception type is
    // NullPointerException, so callers that want to handle a missing view must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
