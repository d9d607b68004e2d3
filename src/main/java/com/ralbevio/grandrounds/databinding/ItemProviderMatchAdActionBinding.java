/*
 * Binds the six required views of the item_provider_match_ad_action layout, whose root is a
 * ConstraintLayout, to public final fields. Both inflate methods inflate that layout and pass the
 * result to bind. bind looks the views up by ID in declaration order and throws on the first one
 * missing, naming it by resource name. A caller that already has the inflated view can call bind
 * directly.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * View binding for the match ad action layout.
 */
public final class ItemProviderMatchAdActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final View firstDividerSection;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView or;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so changing
   * its visibility can also change views held in other fields of this binding.
   */
  @NonNull
  public final Group orGroup;

  @NonNull
  public final View secondDividerSection;

  private ItemProviderMatchAdActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button action, @NonNull View firstDividerSection, @NonNull TextView instructions,
      @NonNull TextView or, @NonNull Group orGroup, @NonNull View secondDividerSection) {
    this.rootView = rootView;
    this.action = action;
    this.firstDividerSection = firstDividerSection;
    this.instructions = instructions;
    this.or = or;
    this.orGroup = orGroup;
    this.secondDividerSection = secondDividerSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderMatchAdActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderMatchAdActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and done afterwards with addView, so the
    // returned root is the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_provider_match_ad_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderMatchAdActionBinding bind(@NonNull View view) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Each break leaves id at the ID whose lookup returned null, and the code after the block
    // reports that ID.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(view, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.firstDividerSection;
      View firstDividerSection = ViewBindings.findChildViewById(view, id);
      if (firstDividerSection == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(view, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(view, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.orGroup;
      // The Group is looked up like any other child, so the layout must declare it under this ID
      // just as it does the visible views.
      Group orGroup = ViewBindings.findChildViewById(view, id);
      if (orGroup == null) {
        break missingId;
      }

      id = R.id.secondDividerSection;
      View secondDividerSection = ViewBindings.findChildViewById(view, id);
      if (secondDividerSection == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is some other
      // class.
      return new ItemProviderMatchAdActionBinding((ConstraintLayout) view, action,
          firstDividerSection, instructions, or, orGroup, secondDividerSection);
    }
    // Only reached after a break; the message carries the full resource name of the first missing
    // ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
