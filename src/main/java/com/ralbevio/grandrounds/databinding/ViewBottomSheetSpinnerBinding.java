/*
 * Binds the bottom sheet spinner layout, whose ConstraintLayout root is itself exposed as
 * bottomSheetSpinner, alongside a done text view and a BottomSheetListView. The inflate paths
 * funnel into bind, which looks up the two children and throws naming the first one absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BottomSheetListView;

public final class ViewBottomSheetSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because it is taken from the root itself rather than
   * looked up.
   */
  @NonNull
  public final ConstraintLayout bottomSheetSpinner;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final BottomSheetListView listView;

  private ViewBottomSheetSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetSpinner, @NonNull AppCompatTextView btnDone,
      @NonNull BottomSheetListView listView) {
    this.rootView = rootView;
    this.bottomSheetSpinner = bottomSheetSpinner;
    this.btnDone = btnDone;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_sheet_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    ConstraintLayout bottomSheetSpinner = (ConstraintLayout) rootView;
    int id;
    // Only two children are searched for; the first one missing breaks out with its id kept.
    missingId: {
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.listView;
      BottomSheetListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and bottomSheetSpinner passed to the constructor
      // are the same view.
      return new ViewBottomSheetSpinnerBinding((ConstraintLayout) rootView, bottomSheetSpinner,
          btnDone, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
