/*
 * Exposes the back icon, title and cancel text of the first toolbar layout as typed fields on a
 * LinearLayout root. Both inflate overloads funnel into bind, so every instance has passed the
 * same checks: all three views were found and the root is a LinearLayout. The fields are final and
 * set only by the private constructor.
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

/** Holds typed references to the views of view_toolbar_type_one.xml that its screen reads, looked up once when bound. */
public final class ViewToolbarTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvCancel;

  private ViewToolbarTypeOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackBtn, @NonNull TextView tvToolbarTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped, and the caller sets layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTypeOneBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so a break names the first missing view; for example,
    // if tvToolbarTitle is absent, the message reports that id and tvCancel is never checked.
    int id;
    missingId: {
      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ViewToolbarTypeOneBinding((LinearLayout) rootView, ivBackBtn, tvToolbarTitle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
