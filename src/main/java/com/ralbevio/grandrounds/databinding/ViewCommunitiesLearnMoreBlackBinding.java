/*
 * Gives typed access to the views of the view_communities_learn_more_black layout, whose root is a
 * ConstraintLayout holding a title, a description, a header view and three LearnMoreBulletView
 * bullets. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds each of the six children by id and throws on the first one that is absent, so every
 * binding it returns has all fields filled. Callers then reach the views through the public final
 * fields or getRoot.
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

public final class ViewCommunitiesLearnMoreBlackBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after all six lookups succeed.
   */
  private ViewCommunitiesLearnMoreBlackBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCommunitiesLearnMoreBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunitiesLearnMoreBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout params and the
    // addView below does the attaching; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_communities_learn_more_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunitiesLearnMoreBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block without returning only through a break, with id left at the failed
    // lookup. Lookups run in field order, so if description and title are both missing,
    // description is reported.
    missingId: {
      id = R.id.description;
      // The found view is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException.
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
      LearnMoreBulletView insuranceAndResources = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndResources == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ViewCommunitiesLearnMoreBlackBinding((ConstraintLayout) rootView, description,
          discoverResources, headerImage, helpFindingProviders, insuranceAndResources, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
