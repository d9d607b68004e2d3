/*
 * Looks up four required views under a LinearLayout root and keeps them in final fields. Both
 * inflate overloads create the hierarchy and pass its root to bind, the only caller of the private
 * constructor. bind either returns a complete binding or throws, naming the first view it could
 * not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Binding for activity_communities_learn_more: the stubs of the two communities' pages (one is shown) and the
 * screen's two buttons.
 */
public final class ActivityCommunitiesLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself. Once the stub is inflated it leaves the hierarchy, so the inflated
   * content must be taken from the stub's inflate return value, not read through this field.
   */
  @NonNull
  public final ViewStub blackStub;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final ViewStub lgbtqStub;

  @NonNull
  public final Button notNowBtn;

  /**
   * blackStub and lgbtqStub share a type, as do the two buttons, so arguments swapped at the call
   * in bind would still compile.
   */
  private ActivityCommunitiesLearnMoreBinding(@NonNull LinearLayout rootView, @NonNull ViewStub blackStub,
      @NonNull Button getStartedBtn, @NonNull ViewStub lgbtqStub, @NonNull Button notNowBtn) {
    this.rootView = rootView;
    this.blackStub = blackStub;
    this.getStartedBtn = getStartedBtn;
    this.lgbtqStub = lgbtqStub;
    this.notNowBtn = notNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitiesLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitiesLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters be resolved against parent
    // without attaching it yet. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_communities_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitiesLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view. Lookups follow field order, so with both stubs absent the message names
    // blackStub.
    missingId: {
      id = R.id.blackStub;
      ViewStub blackStub = ViewBindings.findChildViewById(rootView, id);
      if (blackStub == null) {
        break missingId;
      }
      id = R.id.getStartedBtn;
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }
      id = R.id.lgbtqStub;
      ViewStub lgbtqStub = ViewBindings.findChildViewById(rootView, id);
      if (lgbtqStub == null) {
        break missingId;
      }
      id = R.id.notNowBtn;
      Button notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityCommunitiesLearnMoreBinding((LinearLayout) rootView, blackStub, getStartedBtn, lgbtqStub,
          notNowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
