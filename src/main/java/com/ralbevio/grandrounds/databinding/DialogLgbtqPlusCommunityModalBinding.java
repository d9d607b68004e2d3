/*
 * Binds the dialog_lgbtq_plus_community_modal layout to ten typed child views under a
 * ConstraintLayout root. The views are an app bar and toolbar, a scroll view, three paragraph text
 * views, a qualities list text view, a Material Chip, a divider and a close button. inflate builds
 * the tree from the layout resource and always ends in bind. bind resolves each child by id in a
 * fixed order and constructs the binding only when all ten are present. A missing child stops the
 * work and throws a NullPointerException naming the missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.ralbevio.grandrounds.R;

public final class DialogLgbtqPlusCommunityModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  /**
   * Held as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView doctorQualitiesList;

  /**
   * A Material Chip; bind fails with ClassCastException if the view with this id is not a Chip or
   * a subclass of it.
   */
  @NonNull
  public final Chip lgbtqPlusAffirmingChip;

  @NonNull
  public final TextView paragraphOne;

  @NonNull
  public final TextView paragraphThree;

  @NonNull
  public final TextView paragraphTwo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind once every lookup has returned non-null, so all ten fields
   * are set and none is null.
   */
  private DialogLgbtqPlusCommunityModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton, @NonNull View divider,
      @NonNull TextView doctorQualitiesList, @NonNull Chip lgbtqPlusAffirmingChip,
      @NonNull TextView paragraphOne, @NonNull TextView paragraphThree,
      @NonNull TextView paragraphTwo, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.divider = divider;
    this.doctorQualitiesList = doctorQualitiesList;
    this.lgbtqPlusAffirmingChip = lgbtqPlusAffirmingChip;
    this.paragraphOne = paragraphOne;
    this.paragraphThree = paragraphThree;
    this.paragraphTwo = paragraphTwo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLgbtqPlusCommunityModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root has no parent-derived LayoutParams when
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLgbtqPlusCommunityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root, not the parent; the
    // parent still supplies matching LayoutParams when non-null.
    View root = inflater.inflate(R.layout.dialog_lgbtq_plus_community_modal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLgbtqPlusCommunityModalBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // When several views are missing, only the first in the order below is named, so a missing
    // toolbar is reported only after all nine earlier lookups succeed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doctorQualitiesList;
      TextView doctorQualitiesList = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualitiesList == null) {
        break missingId;
      }

      id = R.id.lgbtqPlusAffirmingChip;
      Chip lgbtqPlusAffirmingChip = ViewBindings.findChildViewById(rootView, id);
      if (lgbtqPlusAffirmingChip == null) {
        break missingId;
      }

      // The resource ids for the paragraphs use underscores while their fields are camelCase; the
      // lookup depends only on the id, such as R.id.paragraph_one, not on the field name.
      id = R.id.paragraph_one;
      TextView paragraphOne = ViewBindings.findChildViewById(rootView, id);
      if (paragraphOne == null) {
        break missingId;
      }

      // paragraph_three is looked up before paragraph_two, so if both are missing the error names
      // paragraph_three.
      id = R.id.paragraph_three;
      TextView paragraphThree = ViewBindings.findChildViewById(rootView, id);
      if (paragraphThree == null) {
        break missingId;
      }

      id = R.id.paragraph_two;
      TextView paragraphTwo = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTwo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout; any other class throws
      // ClassCastException at this cast.
      return new DialogLgbtqPlusCommunityModalBinding((ConstraintLayout) rootView, appBarLayout,
          closeButton, divider, doctorQualitiesList, lgbtqPlusAffirmingChip, paragraphOne,
          paragraphThree, paragraphTwo, scrollView, toolbar);
    }
    // Example: if every view up to lgbtqPlusAffirmingChip resolves but paragraph_one does not, id
    // is R.id.paragraph_one, and the message ends with its package:id/paragraph_one name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
