/*
 * Holds typed references to the seven child views of the active care item layout, so callers look
 * each one up only once. inflate places the layout's views straight into a parent the caller
 * supplies and then runs bind on that parent, so the parent becomes the root that getRoot returns.
 * bind needs all seven views and throws if any is absent, naming the first missing one in lookup
 * order.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewActiveCareItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView subtext;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView updated;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  private ViewActiveCareItemBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull ImageView icon, @NonNull AppCompatTextView subtext, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView updated, @NonNull View viewDivider,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.subtext = subtext;
    this.title = title;
    this.updated = updated;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, so a null parent is rejected here
    // before it reaches the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, so attaching cannot be
    // turned off; its return value is unused because bind runs on parent directly.
    inflater.inflate(R.layout.view_active_care_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiveCareItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each lookup that succeeds falls through to the next one, and the first null breaks out of
    // the labelled block with id still set to that view's id. The return is reached only when all
    // seven are found.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtext;
      AppCompatTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updated;
      AppCompatTextView updated = ViewBindings.findChildViewById(rootView, id);
      if (updated == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      return new ViewActiveCareItemBinding(rootView, chevron, icon, subtext, title, updated,
          viewDivider, viewDividerTop);
    }
    // Reached only through a break. Example: if chevron is found but icon is not, id still holds
    // R.id.icon, so the message names that resource and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
