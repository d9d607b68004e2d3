/*
 * Binds the reason-for-visit layout by resolving a scroll container, a toolbar, a list and a
 * header text view into public final fields. inflate always delegates to bind. bind checks the
 * four children in declaration order and builds the object through the private constructor only
 * after all four are found; otherwise it throws with the resource name of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A ViewBinding for {@code R.layout.activity_reason_visit}.
 */
public final class ActivityReasonVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The toolbar id here is reasonToolbar, not toolbar, so bind looks up R.id.reasonToolbar.
   */
  @NonNull
  public final Toolbar reasonToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceHeader;

  private ActivityReasonVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar reasonToolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView serviceHeader) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.reasonToolbar = reasonToolbar;
    this.recyclerView = recyclerView;
    this.serviceHeader = serviceHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReasonVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReasonVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent. Attaching
    // happens afterwards by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reason_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReasonVisitBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // If recyclerView is absent, the first two lookups succeed, id is left as R.id.recyclerView at
    // the break, and serviceHeader is never checked.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.reasonToolbar;
      Toolbar reasonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reasonToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceHeader;
      TextView serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root has a different
      // type.
      return new ActivityReasonVisitBinding((ConstraintLayout) rootView, nestedScrollView,
          reasonToolbar, recyclerView, serviceHeader);
    }
    // id is always the last id tried, which is the one whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
