/*
 * Binds the activity_find_care_search layout, whose seventeen child views are all required, to
 * typed fields. The inflate overloads build the tree and defer to bind, which looks up each child
 * in a fixed order, stops at the first one it cannot find, and otherwise passes them all to the
 * private constructor. Only the custom loader is wrapped in a nested binding, while the other
 * sixteen are stored as the views themselves. getRoot returns the ConstraintLayout root. A failed
 * lookup ends in a NullPointerException that names the missing id, so when several views are
 * absent only the earliest in lookup order is reported on each attempt.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.findcare.FilterPillBoxesView;

public final class ActivityFindCareSearchBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barWrapper;

  @NonNull
  public final ImageView bulbImg;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView clearBtn;

  /**
   * Holds a binding for the included loader layout, so its children are reached through this
   * object and not directly.
   */
  @NonNull
  public final GreyoutLoaderBinding customLoader;

  /**
   * Typed as a plain View, so any view type placed under this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView ivSearch;

  /**
   * An app-specific view class. A different view type under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final FilterPillBoxesView pillBoxes;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerView and searchFilters share a type and are told apart only by their ids, so swapping
   * the ids in the layout would silently swap these fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchFilters;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout searchTipLayout;

  @NonNull
  public final MaterialCardView searchWrapper;

  @NonNull
  public final Space space;

  @NonNull
  public static ActivityFindCareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the View passed to bind is the layout's own root and can be
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_find_care_search, parent, false);
    if (attachToParent) {
      // Attaching is manual, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityFindCareSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barWrapper, @NonNull ImageView bulbImg,
      @NonNull Button cancelButton, @NonNull ImageView clearBtn,
      @NonNull GreyoutLoaderBinding customLoader, @NonNull View divider,
      @NonNull TextView filterTitle, @NonNull TextView helperText, @NonNull ImageView ivSearch,
      @NonNull FilterPillBoxesView pillBoxes, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView searchFilters,
      @NonNull EditText searchInput, @NonNull ConstraintLayout searchTipLayout,
      @NonNull MaterialCardView searchWrapper, @NonNull Space space) {
    this.rootView = rootView;
    this.barWrapper = barWrapper;
    this.bulbImg = bulbImg;
    this.cancelButton = cancelButton;
    this.clearBtn = clearBtn;
    this.customLoader = customLoader;
    this.divider = divider;
    this.filterTitle = filterTitle;
    this.helperText = helperText;
    this.ivSearch = ivSearch;
    this.pillBoxes = pillBoxes;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchFilters = searchFilters;
    this.searchInput = searchInput;
    this.searchTipLayout = searchTipLayout;
    this.searchWrapper = searchWrapper;
    this.space = space;
  }

  @NonNull
  public static ActivityFindCareSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before looking it up, so after a break id names the view that failed,
    // which the code below the block turns into a message.
    missingId: {
      id = R.id.bar_wrapper;
      ConstraintLayout barWrapper = ViewBindings.findChildViewById(rootView, id);
      if (barWrapper == null) {
        break missingId;
      }

      id = R.id.bulbImg;
      ImageView bulbImg = ViewBindings.findChildViewById(rootView, id);
      if (bulbImg == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      // The nested binding performs its own required-child lookups inside the loader include and
      // can throw for them.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.divider;
      // No type narrowing here, matching the plain View field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pillBoxes;
      FilterPillBoxesView pillBoxes = ViewBindings.findChildViewById(rootView, id);
      if (pillBoxes == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchFilters;
      // Same type as recyclerView, and found only by its own id.
      RecyclerView searchFilters = ViewBindings.findChildViewById(rootView, id);
      if (searchFilters == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchTipLayout;
      ConstraintLayout searchTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTipLayout == null) {
        break missingId;
      }

      id = R.id.searchWrapper;
      MaterialCardView searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups succeed. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityFindCareSearchBinding((ConstraintLayout) rootView, barWrapper, bulbImg,
          cancelButton, clearBtn, binding_customLoader, divider, filterTitle, helperText, ivSearch,
          pillBoxes, progressBar, recyclerView, searchFilters, searchInput, searchTipLayout,
          searchWrapper, space);
    }
    // Example: if only search_input is missing, the thirteen checks before it pass, id is
    // R.id.search_input, and the last three lookups never run. The message then gives that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
