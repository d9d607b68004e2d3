/*
 * Binds the item_recommendation_option layout, a ConstraintLayout root holding an AppCompat image
 * view and two AppCompat text views, to typed fields. Callers inflate through either inflate
 * method or pass an existing root to bind. bind resolves the three views in order and throws on
 * the first missing one, so a returned binding never holds a null field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Looks up the snake_case IDs ic_recommendations, tv_description and tv_title, which are different
 * resources from the camelCase tvDescription and tvTitle read by
 * ItemRecommendationOptionRedesignBinding.
 */
public final class ItemRecommendationOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view under these IDs that is not an instance of the AppCompat class fails the assignment in
   * bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatImageView icRecommendations;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecommendationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icRecommendations, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.icRecommendations = icRecommendations;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendation_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter is the layout root; bind is static, so this name refers only to the argument and
   * not to the field of the same name.
   */
  @NonNull
  public static ItemRecommendationOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.ic_recommendations;
      AppCompatImageView icRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (icRecommendations == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemRecommendationOptionBinding((ConstraintLayout) rootView, icRecommendations,
          tvDescription, tvTitle);
    }
    // Reached only through a break; the resource name of the failed ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
