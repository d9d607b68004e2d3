/*
 * Binds the activity_get_started layout to its three required children, a button, a toolbar and a
 * divider. Both inflate overloads defer to bind, and getRoot exposes the ConstraintLayout root. If
 * any child is missing, bind throws a NullPointerException naming its id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vDivider;

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root, which it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetStarted, @NonNull Toolbar toolbar, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.toolbar = toolbar;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Found as a plain View, so any view type under this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all three views exist, and the cast requires a ConstraintLayout root.
      return new ActivityGetStartedBinding((ConstraintLayout) rootView, btnGetStarted, toolbar,
          vDivider);
    }
    // Example: if only v_divider is missing, the button and toolbar checks pass and the message
    // names R.id.v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
