/*
 * Binds the request screen layout, which contains a CustomWebView, an included error layout held
 * as a ViewRequestScreenErrorBinding, and a toolbar. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the three children in order and wraps the error view through
 * ViewRequestScreenErrorBinding.bind before the constructor runs. A missing child stops the
 * lookups at once and raises a NullPointerException naming that child's id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.CustomWebView;

/**
 * A ViewBinding for {@code R.layout.activity_request_screen}.
 */
public final class ActivityRequestScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView requestScreenContentWebview;

  /**
   * A nested binding for the included error layout, so callers reach its views through this object
   * rather than through a raw View.
   */
  @NonNull
  public final ViewRequestScreenErrorBinding requestScreenError;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRequestScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView requestScreenContentWebview,
      @NonNull ViewRequestScreenErrorBinding requestScreenError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.requestScreenContentWebview = requestScreenContentWebview;
    this.requestScreenError = requestScreenError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_request_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestScreenBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.request_screen_content_webview;
      CustomWebView requestScreenContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (requestScreenContentWebview == null) {
        break missingId;
      }

      id = R.id.request_screen_error;
      // Fetched as a plain View. The nested bind on the next line resolves the error layout's own
      // children, and it runs before the toolbar lookup, so any failure it raises comes first.
      View requestScreenError = ViewBindings.findChildViewById(rootView, id);
      if (requestScreenError == null) {
        break missingId;
      }
      ViewRequestScreenErrorBinding binding_requestScreenError = ViewRequestScreenErrorBinding.bind(requestScreenError);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityRequestScreenBinding((ConstraintLayout) rootView,
          requestScreenContentWebview, binding_requestScreenError, toolbar);
    }
    // getResourceName gives the id's "package:type/entry" name, for example one ending in
    // "id/toolbar" when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
