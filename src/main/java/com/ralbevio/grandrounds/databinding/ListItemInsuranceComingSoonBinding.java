/*
 * Binds the list_item_insurance_coming_soon layout, whose LinearLayout root must contain a text
 * view with id tv_coming_soon. The inflate overloads and bind share the same path: inflation
 * first, then a single checked lookup, then construction.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.list_item_insurance_coming_soon. */
public final class ListItemInsuranceComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComingSoon;

  /**
   * Private; only bind creates instances, and only after the lookup has succeeded.
   */
  private ListItemInsuranceComingSoonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComingSoon) {
    this.rootView = rootView;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInsuranceComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInsuranceComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand, so the returned binding wraps the inflated root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_item_insurance_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInsuranceComingSoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_coming_soon;
      // Only children of the root are searched, so a root carrying this id itself would not match.
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      return new ListItemInsuranceComingSoonBinding((LinearLayout) rootView, tvComingSoon);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
