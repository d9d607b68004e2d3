/*
 * Wraps the care service bottom sheet layout: it inflates it and binds a close image, a
 * RecyclerView for action tiles, and title and description text views into final fields. Both
 * inflate overloads lead to bind, so inflation and lookup happen together, while bind alone can
 * adopt a view that is already inflated. The constructor is private, so an instance exists only
 * after all four lookups have succeeded.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewCareServiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bnCloseDialog;

  @NonNull
  public final RecyclerView rvActionTiles;

  @NonNull
  public final AppCompatTextView tvServiceDescription;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  @NonNull
  public static ViewCareServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCareServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the binding always wraps the sheet's
    // own root. When attachToParent is true, the root is added to parent afterwards, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.view_care_service_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ViewCareServiceBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bnCloseDialog, @NonNull RecyclerView rvActionTiles,
      @NonNull AppCompatTextView tvServiceDescription, @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    this.bnCloseDialog = bnCloseDialog;
    this.rvActionTiles = rvActionTiles;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static ViewCareServiceBottomSheetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the first missing view can be reported by name.
    int id;
    // Lookups run in the order bnCloseDialog, rvActionTiles, tvServiceDescription, tvServiceTitle,
    // and the first one that returns null ends the block early. Views after it are never searched,
    // so each call reports only one missing id.
    missingId: {
      id = R.id.bnCloseDialog;
      ImageView bnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (bnCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvActionTiles;
      RecyclerView rvActionTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvActionTiles == null) {
        break missingId;
      }

      id = R.id.tvServiceDescription;
      AppCompatTextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ViewCareServiceBottomSheetBinding((LinearLayoutCompat) rootView, bnCloseDialog,
          rvActionTiles, tvServiceDescription, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the NullPointerException message
    // identifies the exact view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
