/*
 * Holds typed references to the views of the fragment_screen_dob layout, whose root is a
 * ScrollView. One of those views is an included sub-layout, which is exposed as its own nested
 * binding rather than as a plain View. The inflate overloads funnel into bind. bind checks each
 * required id in order and throws on the first missing one. The nested binding is created inside
 * bind, after its root view is found, so callers reach the banner's views through
 * layoutMinorWarningBanner.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.views.DateInput;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenDobBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * DateInput is a design-system view; date parsing or validation is not handled by this binding.
   */
  @NonNull
  public final DateInput dobEditText;

  @NonNull
  public final AppCompatTextView dobErrorText;

  /**
   * A nested binding, not a View. Its views are reached through its own fields, and its root view
   * is whatever bind found under the layoutMinorWarningBanner id.
   */
  @NonNull
  public final IncludeDobEligibleMinorBannerBinding layoutMinorWarningBanner;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  private FragmentScreenDobBinding(@NonNull ScrollView rootView, @NonNull DateInput dobEditText,
      @NonNull AppCompatTextView dobErrorText,
      @NonNull IncludeDobEligibleMinorBannerBinding layoutMinorWarningBanner,
      @NonNull Button nextButton, @NonNull TextView screenDescription,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.dobEditText = dobEditText;
    this.dobErrorText = dobErrorText;
    this.layoutMinorWarningBanner = layoutMinorWarningBanner;
    this.nextButton = nextButton;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenDobBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.dobEditText;
      DateInput dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobErrorText;
      AppCompatTextView dobErrorText = ViewBindings.findChildViewById(rootView, id);
      if (dobErrorText == null) {
        break missingId;
      }

      id = R.id.layoutMinorWarningBanner;
      // The include's root is first found as a plain View so the null check can run before it is
      // wrapped. bind on the nested binding is never called with null.
      View layoutMinorWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinorWarningBanner == null) {
        break missingId;
      }
      // From here the nested binding takes over: its own required views are resolved by
      // IncludeDobEligibleMinorBannerBinding.bind, not by this method.
      IncludeDobEligibleMinorBannerBinding binding_layoutMinorWarningBanner = IncludeDobEligibleMinorBannerBinding.bind(layoutMinorWarningBanner);

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // rootView must be a ScrollView; any other root type throws ClassCastException at this cast.
      return new FragmentScreenDobBinding((ScrollView) rootView, dobEditText, dobErrorText,
          binding_layoutMinorWarningBanner, nextButton, screenDescription, screenTitle);
    }
    // The name comes from the id left by the failed lookup, so the message identifies the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
