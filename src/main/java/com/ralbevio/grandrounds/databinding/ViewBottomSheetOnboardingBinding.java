/*
 * Binds the onboarding bottom sheet layout: a ConstraintLayout root holding a design-system
 * Button, a close image, a ViewPager2 and a material TabLayout. Either inflate path creates the
 * view and passes it to bind. bind requires all four children and throws naming the first one it
 * cannot find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class ViewBottomSheetOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's type is the design-system Button from its import, not android.widget.Button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 mainVP;

  @NonNull
  public final TabLayout vpTabLayout;

  private ViewBottomSheetOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView closeButton, @NonNull ViewPager2 mainVP,
      @NonNull TabLayout vpTabLayout) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.mainVP = mainVP;
    this.vpTabLayout = vpTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call so the add below is explicit; parent still lets the
    // inflater create matching layout parameters. A true attachToParent with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.view_bottom_sheet_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The lookups run in a fixed order, and the first null leaves this block with id set to the
    // missing view.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mainVP;
      ViewPager2 mainVP = ViewBindings.findChildViewById(rootView, id);
      if (mainVP == null) {
        break missingId;
      }

      id = R.id.vpTabLayout;
      TabLayout vpTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpTabLayout == null) {
        break missingId;
      }

      // The cast is reached only when all four children exist; any other root type throws
      // ClassCastException here.
      return new ViewBottomSheetOnboardingBinding((ConstraintLayout) rootView, button, closeButton,
          mainVP, vpTabLayout);
    }
    // Example: if button, closeButton and mainVP are found but vpTabLayout is not, id is
    // R.id.vpTabLayout at the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
