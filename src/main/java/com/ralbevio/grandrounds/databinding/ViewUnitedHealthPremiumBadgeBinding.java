/*
 * Binds the premium badge layout: a LinearLayout root holding two heart images and the label
 * beside them. An instance exists only after bind has found all three child views, so callers can
 * read heartIconOne, heartIconTwo and qualityCareLabel without null checks. Either inflate
 * overload builds the tree first and hands it to bind, attaching it to a parent only when asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/**
 * Binds view_united_health_premium_badge: the plan's premium designation: two hearts and its label.
 */
public final class ViewUnitedHealthPremiumBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView heartIconOne;

  @NonNull
  public final ImageView heartIconTwo;

  @NonNull
  public final TextView qualityCareLabel;

  private ViewUnitedHealthPremiumBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView heartIconOne, @NonNull ImageView heartIconTwo, @NonNull TextView qualityCareLabel) {
    this.rootView = rootView;
    this.heartIconOne = heartIconOne;
    this.heartIconTwo = heartIconTwo;
    this.qualityCareLabel = qualityCareLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitedHealthPremiumBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitedHealthPremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attachment is deferred lets the inflater build layout params for
    // the root that suit the parent's type; addView below then attaches the root with those
    // params.
    View root = inflater.inflate(R.layout.view_united_health_premium_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitedHealthPremiumBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below; control cannot
    // fall through its end, because the last statement inside it returns.
    missingId: {
      id = R.id.heartIconOne;
      ImageView heartIconOne = ViewBindings.findChildViewById(rootView, id);
      if (heartIconOne == null) {
        break missingId;
      }

      id = R.id.heartIconTwo;
      ImageView heartIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (heartIconTwo == null) {
        break missingId;
      }

      id = R.id.qualityCareLabel;
      TextView qualityCareLabel = ViewBindings.findChildViewById(rootView, id);
      if (qualityCareLabel == null) {
        break missingId;
      }

      return new ViewUnitedHealthPremiumBadgeBinding((LinearLayout) rootView, heartIconOne, heartIconTwo, qualityCareLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
