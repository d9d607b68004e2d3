/*
 * Inflates or wraps a tab view made of an icon, a text label, a top border and an optional badge.
 * Both inflate overloads pass the root to bind. bind looks up the badge without checking it, then
 * requires the other three children and throws naming the first missing one. The root is stored
 * uncast as a plain View, so any root class is accepted.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.AnatomyBadge;
import com.ralbevio.grandrounds.R;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The only nullable field: callers must check it before use, since bind stores whatever the
   * lookup returns.
   */
  @Nullable
  public final AnatomyBadge badge;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final View topBorder;

  @NonNull
  public final AppCompatTextView tvTabText;

  /**
   * Reached only from bind once the three required children are found.
   */
  private ViewTabBinding(@NonNull View rootView, @Nullable AnatomyBadge badge,
      @NonNull ImageView ivTabIcon, @NonNull View topBorder,
      @NonNull AppCompatTextView tvTabText) {
    this.rootView = rootView;
    this.badge = badge;
    this.ivTabIcon = ivTabIcon;
    this.topBorder = topBorder;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the view is added below on request, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report the id that was last looked up;
    // the badge is optional and may be null.
    int id;
    missingId: {
      id = R.id.badge;
      // Has no null check, and id is overwritten next, so an absent badge never reaches the error
      // message. With the badge and tv_tab_text both missing, the error names tv_tab_text.
      AnatomyBadge badge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      AppCompatTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so no ClassCastException is possible for the root.
      return new ViewTabBinding(rootView, badge, ivTabIcon, topBorder, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
