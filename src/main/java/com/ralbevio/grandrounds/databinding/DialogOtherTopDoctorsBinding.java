/*
 * Binds the dialog_other_top_doctors layout, whose root is a LinearLayout, to eleven child views,
 * including a Material AppBarLayout and an appcompat Toolbar. Both inflate overloads inflate the
 * layout resource and pass the root to bind. bind resolves every id beneath the root in
 * declaration order. Once construction succeeds, the object holds final, non-null references to
 * all the views, and any missing id aborts with an exception naming it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralbevio.grandrounds.R;

public final class DialogOtherTopDoctorsBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. The field is private, so the tree is reached through
   * getRoot or the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analyticsBody;

  @NonNull
  public final ImageView analyticsIcon;

  /**
   * Material AppBarLayout from com.google.android.material; the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView careTeamText;

  @NonNull
  public final TextView moreProvidersText;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final ImageView qualifiedIcon;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final ImageView sponsoredIcon;

  @NonNull
  public final TextView title;

  /**
   * bind searches the whole subtree, so this appcompat Toolbar is found whether it sits directly
   * under the root or deeper inside another view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references without checks. It is private so that only bind, after verifying every
   * view, can create an instance.
   */
  private DialogOtherTopDoctorsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analyticsBody, @NonNull ImageView analyticsIcon,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView careTeamText,
      @NonNull TextView moreProvidersText, @NonNull TextView qualified,
      @NonNull ImageView qualifiedIcon, @NonNull TextView sponsored,
      @NonNull ImageView sponsoredIcon, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.analyticsBody = analyticsBody;
    this.analyticsIcon = analyticsIcon;
    this.appBarLayout = appBarLayout;
    this.careTeamText = careTeamText;
    this.moreProvidersText = moreProvidersText;
    this.qualified = qualified;
    this.qualifiedIcon = qualifiedIcon;
    this.sponsored = sponsored;
    this.sponsoredIcon = sponsoredIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static DialogOtherTopDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherTopDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. When attachToParent is true, addView puts the root into
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_other_top_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherTopDoctorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so it is only left early by break. The code after it handles
    // only a failed lookup, with id holding that lookup's id.
    missingId: {
      id = R.id.analyticsBody;
      TextView analyticsBody = ViewBindings.findChildViewById(rootView, id);
      if (analyticsBody == null) {
        break missingId;
      }

      id = R.id.analyticsIcon;
      ImageView analyticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (analyticsIcon == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // A view of another class with this id makes the assignment throw ClassCastException rather
      // than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.careTeamText;
      TextView careTeamText = ViewBindings.findChildViewById(rootView, id);
      if (careTeamText == null) {
        break missingId;
      }

      id = R.id.moreProvidersText;
      TextView moreProvidersText = ViewBindings.findChildViewById(rootView, id);
      if (moreProvidersText == null) {
        break missingId;
      }

      id = R.id.qualified;
      TextView qualified = ViewBindings.findChildViewById(rootView, id);
      if (qualified == null) {
        break missingId;
      }

      id = R.id.qualifiedIcon;
      ImageView qualifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedIcon == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = R.id.sponsoredIcon;
      ImageView sponsoredIcon = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after all eleven lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogOtherTopDoctorsBinding((LinearLayout) rootView, analyticsBody, analyticsIcon,
          appBarLayout, careTeamText, moreProvidersText, qualified, qualifiedIcon, sponsored,
          sponsoredIcon, title, toolbar);
    }
    // Converts the failed id to its package:type/entry name. For example, a layout lacking both
    // sponsored and title reports sponsored, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
