/*
 * Gives typed access to a web error panel: a ConstraintLayout root holding an action button plus
 * description and title texts. The inflate overloads create it from its layout and call bind,
 * which looks the three children up in order, building the binding only when all are present and
 * otherwise throwing with the first absent ID's resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewFindCareWebErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnErrorAction;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  private ViewFindCareWebErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnErrorAction, @NonNull AppCompatTextView tvErrorDesc,
      @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params from the layout are not applied and the view
   * stays detached.
   */
  @NonNull
  public static ViewFindCareWebErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindCareWebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root even when a parent is given; addView below
    // attaches it only when asked, and throws NullPointerException for a true flag with a null
    // parent.
    View root = inflater.inflate(R.layout.view_find_care_web_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindCareWebErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_error_action;
      AppCompatButton btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      AppCompatTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root of another type throws ClassCastException
      // here.
      return new ViewFindCareWebErrorBinding((ConstraintLayout) rootView, btnErrorAction,
          tvErrorDesc, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
