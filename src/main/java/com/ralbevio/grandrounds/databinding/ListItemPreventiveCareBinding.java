/*
 * Binds list_item_preventive_care: three AppCompatTextView children and a plain View with id
 * view_line, all under a LinearLayout root. bind looks them up in field order and stops at the
 * first one missing, reporting its resource name in a NullPointerException. Once all four are
 * found, the private constructor stores them with the root in final fields. The inflate overloads
 * reach the same bind after building the tree.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Binding for list_item_preventive_care: a preventive care visit with its search button. */
public final class ListItemPreventiveCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPreventiveCareActionBtn;

  @NonNull
  public final AppCompatTextView tvPreventiveCareItemDesc;

  @NonNull
  public final AppCompatTextView tvPreventiveCareItemTitle;

  /**
   * Held only as a View, so any view class is accepted under view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; arguments come from bind in the same order as its lookups.
   */
  private ListItemPreventiveCareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvPreventiveCareActionBtn, @NonNull AppCompatTextView tvPreventiveCareItemDesc, @NonNull AppCompatTextView tvPreventiveCareItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvPreventiveCareActionBtn = tvPreventiveCareActionBtn;
    this.tvPreventiveCareItemDesc = tvPreventiveCareItemDesc;
    this.tvPreventiveCareItemTitle = tvPreventiveCareItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreventiveCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreventiveCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually after inflation; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_preventive_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreventiveCareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_preventive_care_action_btn;
      // The explicit cast and the generic return agree. Either way, a view that is not an
      // AppCompatTextView under this id throws ClassCastException rather than giving null.
      AppCompatTextView tvPreventiveCareActionBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreventiveCareActionBtn == null) {
        break missingId;
      }

      id = R.id.tv_preventive_care_item_desc;
      AppCompatTextView tvPreventiveCareItemDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreventiveCareItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_preventive_care_item_title;
      AppCompatTextView tvPreventiveCareItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreventiveCareItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No type constraint beyond View, so this lookup fails only when nothing under the root has
      // the id.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemPreventiveCareBinding((LinearLayout) rootView, tvPreventiveCareActionBtn, tvPreventiveCareItemDesc, tvPreventiveCareItemTitle, viewLine);
    }
    // id still holds the first id whose lookup returned null; its package:type/entry name becomes
    // the message suffix.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
