/*
 * Collects the views of the fragment_screen_benefits layout in one holder. These are a
 * RecyclerView and a NestedScrollView, a bottom LinearLayoutCompat, cancel and continue
 * AppCompatButtons, a ComposeView, a plain divider View and several text views. The inflate
 * overloads produce the view tree from that layout and route it through bind. bind resolves the
 * twelve child IDs in a fixed order and stops at the first one that is absent. Apart from these
 * references and the root, the holder keeps no state, so callers read and change view contents
 * through its fields.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentScreenBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final NestedScrollView benefitsScreenScrollView;

  @NonNull
  public final LinearLayoutCompat bottomControl;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Hosts Compose content inside this View-based layout; this holder only locates it, and setting
   * its content is left to the caller.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView screenHeader;

  @NonNull
  public final TextView screenSubHeader;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final AppCompatTextView topServicesBadge;

  @NonNull
  public final TextView topServicesLabel;

  private FragmentScreenBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecyclerView,
      @NonNull NestedScrollView benefitsScreenScrollView, @NonNull LinearLayoutCompat bottomControl,
      @NonNull AppCompatButton cancelButton, @NonNull ComposeView composeView,
      @NonNull AppCompatButton continueButton, @NonNull View divider,
      @NonNull TextView screenHeader, @NonNull TextView screenSubHeader,
      @NonNull TextView successLabel, @NonNull AppCompatTextView topServicesBadge,
      @NonNull TextView topServicesLabel) {
    this.rootView = rootView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.benefitsScreenScrollView = benefitsScreenScrollView;
    this.bottomControl = bottomControl;
    this.cancelButton = cancelButton;
    this.composeView = composeView;
    this.continueButton = continueButton;
    this.divider = divider;
    this.screenHeader = screenHeader;
    this.screenSubHeader = screenSubHeader;
    this.successLabel = successLabel;
    this.topServicesBadge = topServicesBadge;
    this.topServicesLabel = topServicesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root; if it were
    // true, the parent would come back and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_screen_benefits, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the remaining lookups, and id keeps the ID that
    // failed for the message below.
    missingId: {
      id = R.id.benefitsRecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      // The resource ID is spelled benefits_screen_scroll_view while the field is
      // benefitsScreenScrollView; the lookup must use the layout's ID spelling, not the field
      // name.
      id = R.id.benefits_screen_scroll_view;
      NestedScrollView benefitsScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsScreenScrollView == null) {
        break missingId;
      }

      id = R.id.bottomControl;
      LinearLayoutCompat bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Same naming split as above: ID compose_view feeds field composeView.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view type satisfies this lookup, since the target is declared as View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      TextView screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.screenSubHeader;
      TextView screenSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenSubHeader == null) {
        break missingId;
      }

      id = R.id.successLabel;
      TextView successLabel = ViewBindings.findChildViewById(rootView, id);
      if (successLabel == null) {
        break missingId;
      }

      id = R.id.topServicesBadge;
      AppCompatTextView topServicesBadge = ViewBindings.findChildViewById(rootView, id);
      if (topServicesBadge == null) {
        break missingId;
      }

      id = R.id.topServicesLabel;
      TextView topServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (topServicesLabel == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. cancelButton and continueButton share
      // a type, as do four of the TextView arguments, so swapping them would compile but bind the
      // wrong views.
      return new FragmentScreenBenefitsBinding((ConstraintLayout) rootView, benefitsRecyclerView,
          benefitsScreenScrollView, bottomControl, cancelButton, composeView, continueButton,
          divider, screenHeader, screenSubHeader, successLabel, topServicesBadge, topServicesLabel);
    }
    // Example: if the lookups find everything through divider but screenHeader is absent, id
    // equals R.id.screenHeader and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
