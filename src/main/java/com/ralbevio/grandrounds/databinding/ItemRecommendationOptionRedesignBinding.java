/*
 * Binds the item_recommendation_option_redesign layout, rooted in a LinearLayout, to a button and
 * two text views held in final fields. Inflation goes through inflate and ends in bind, which
 * looks up btnGetStarted, tvDescription and tvTitle in that order and throws on the first one it
 * cannot find. Only a fully resolved set of views produces an instance.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * View binding for the recommendation option redesign layout.
 */
public final class ItemRecommendationOptionRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatButton instance, not merely any Button, or bind fails with
   * ClassCastException at this lookup.
   */
  @NonNull
  public final AppCompatButton btnGetStarted;

  /**
   * Uses the camelCase IDs tvDescription and tvTitle, which are separate resources from the
   * tv_description and tv_title read by ItemRecommendationOptionBinding.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecommendationOptionRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGetStarted, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationOptionRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so parent-dependent layout attributes on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationOptionRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done afterwards with addView, so the returned root is the
    // LinearLayout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendation_option_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationOptionRedesignBinding bind(@NonNull View view) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first missing
    // view for the throw below.
    missingId: {
      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(view, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemRecommendationOptionRedesignBinding((LinearLayout) view, btnGetStarted,
          tvDescription, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
