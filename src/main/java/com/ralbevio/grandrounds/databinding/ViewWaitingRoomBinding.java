/*
 * Wraps the waiting room layout's FrameLayout root and exposes no child views, so bind performs no
 * lookups and cannot fail for a missing id. The inflate overloads build the tree and attach it
 * when asked, as the other bindings do, then hand it to bind.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import com.ralbevio.grandrounds.R;

/**
 * The waiting room view's content (written: the class was lost and no code reads its views, so it binds its
 * root only).
 */
public final class ViewWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewWaitingRoomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingRoomBinding bind(@NonNull View rootView) {
    // A null root fails here, with the message rootView, rather than later; a root that is not a
    // FrameLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWaitingRoomBinding((FrameLayout) rootView);
  }
}
