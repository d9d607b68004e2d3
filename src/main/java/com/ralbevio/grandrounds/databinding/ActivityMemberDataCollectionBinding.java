/*
 * Gives typed access to the activity_member_data_collection layout: a ViewPager2 for the pages, an
 * AssessmentProgress indicator, a toolbar and its title text. The static inflate inflates the
 * layout and passes the root to bind, which finds the four children by ID and then calls the
 * private constructor. If any child is missing, bind throws a NullPointerException that names that
 * ID, so a binding is never left half filled.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.unifiedIntake.assessment.AssessmentProgress;

public final class ActivityMemberDataCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 memberDataCollectionVP;

  @NonNull
  public final AssessmentProgress progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMemberDataCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 memberDataCollectionVP, @NonNull AssessmentProgress progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.memberDataCollectionVP = memberDataCollectionVP;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the next step adds the
    // view to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_member_data_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDataCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The first null result breaks out of this block with id set to the failing ID. Lookups run in
    // field order, so if two IDs are missing, memberDataCollectionVP is reported before
    // progressBar.
    missingId: {
      id = R.id.memberDataCollectionVP;
      ViewPager2 memberDataCollectionVP = ViewBindings.findChildViewById(rootView, id);
      if (memberDataCollectionVP == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The found view is cast to AssessmentProgress. If a different view type has this ID, a
      // ClassCastException is thrown instead of the missing-view error.
      AssessmentProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. If the layout's root element is any other type,
      // a ClassCastException is thrown even after all four children were found.
      return new ActivityMemberDataCollectionBinding((ConstraintLayout) rootView,
          memberDataCollectionVP, progressBar, toolbar, toolbarTitle);
    }
    // getResourceName gives the full resource name. For example, a missing toolbarTitle yields
    // <package>:id/toolbarTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
