/*
 * Wraps the list_item_claims_support_document layout, whose ConstraintLayout root holds an icon
 * ImageView, a trash ImageButton and a file-name TextView. inflate turns the layout into views and
 * passes the root to bind. bind finds the three children by id in that order and either returns a
 * binding with all of them or throws at the first one that is absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ListItemClaimsSupportDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton trashButton;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public static ListItemClaimsSupportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClaimsSupportDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires. A
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.list_item_claims_support_document, parent, false);
    // Calling this with true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemClaimsSupportDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageButton trashButton,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.trashButton = trashButton;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ListItemClaimsSupportDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks stop at the first null. If iconImage is missing, the error names iconImage even
    // when trashButton and tvFileName are missing too.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.trashButton;
      ImageButton trashButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (trashButton == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ListItemClaimsSupportDocumentBinding((ConstraintLayout) rootView, iconImage,
          trashButton, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
