/*
 * Gives typed access to the views of the view_communities_learn_more_lgbtq layout: a
 * ConstraintLayout root with a title, a description, a header view and three LearnMoreBulletView
 * bullets. Each inflate overload builds the tree from that layout and passes its root to bind,
 * which finds the six children by id and throws at the first absent one. Any binding returned
 * therefore has every field non-null, and callers reach the views through the public final fields
 * or getRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.LearnMoreBulletView;

public final class ViewCommunitiesLearnMoreLgbtqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LearnMoreBulletView discoverResources;

  @NonNull
  public final View headerImage;

  @NonNull
  public final LearnMoreBulletView helpFindingProviders;

  @NonNull
  public final LearnMoreBulletView insuranceAndResources;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ViewCommunitiesLearnMoreLgbtqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull LearnMoreBulletView discoverResources,
      @NonNull View headerImage, @NonNull LearnMoreBulletView helpFindingProviders,
      @NonNull LearnMoreBulletView insuranceAndResources, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.discoverResources = discoverResources;
    this.headerImage = headerImage;
    this.helpFindingProviders = helpFindingProviders;
    this.insuranceAndResources = insuranceAndResources;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunitiesLearnMoreLgbtqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunitiesLearnMoreLgbtqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so parent contributes only layout params; attaching happens in the
    // addView below, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_communities_learn_more_lgbtq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunitiesLearnMoreLgbtqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Apart from the return, a break is the only way out of this block, and it leaves id at the
    // lookup that failed. Since lookups follow field order, a layout missing both headerImage and
    // title reports headerImage.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discoverResources;
      LearnMoreBulletView discoverResources = ViewBindings.findChildViewById(rootView, id);
      if (discoverResources == null) {
        break missingId;
      }

      id = R.id.headerImage;
      View headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.helpFindingProviders;
      LearnMoreBulletView helpFindingProviders = ViewBindings.findChildViewById(rootView, id);
      if (helpFindingProviders == null) {
        break missingId;
      }

      id = R.id.insuranceAndResources;
      // Assignment casts the result to LearnMoreBulletView, so a view of another class with this
      // id throws ClassCastException.
      LearnMoreBulletView insuranceAndResources = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndResources == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a view that is not a ConstraintLayout.
      return new ViewCommunitiesLearnMoreLgbtqBinding((ConstraintLayout) rootView, description,
          discoverResources, headerImage, helpFindingProviders, insuranceAndResources, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
