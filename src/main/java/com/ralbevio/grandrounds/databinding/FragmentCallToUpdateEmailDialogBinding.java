/*
 * Holds typed references to the views of the fragment_call_to_update_email_dialog layout. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up six ids in a fixed order and constructs the binding only if all of them are found;
 * otherwise it throws, naming the first missing one.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class FragmentCallToUpdateEmailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * callSupport and handle use the design-system Button and Card classes, so the views under those
   * ids must be those classes or subclasses for the typed assignments in bind to succeed.
   */
  @NonNull
  public final Button callSupport;

  @NonNull
  public final ShapeableImageView circleImageView;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view class under the divider id is accepted; only its absence
   * fails bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Card handle;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls this, after confirming every argument is non-null.
   */
  private FragmentCallToUpdateEmailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callSupport, @NonNull ShapeableImageView circleImageView,
      @NonNull TextView description, @NonNull View divider, @NonNull Card handle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callSupport = callSupport;
    this.circleImageView = circleImageView;
    this.description = description;
    this.divider = divider;
    this.handle = handle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallToUpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallToUpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. Attachment, when requested,
    // happens through addView below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_call_to_update_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallToUpdateEmailDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.callSupport;
      Button callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      // A view under circleImageView that is not a ShapeableImageView fails at this typed
      // assignment with a ClassCastException.
      ShapeableImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handle;
      Card handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentCallToUpdateEmailDialogBinding((ConstraintLayout) rootView, callSupport,
          circleImageView, description, divider, handle, title);
    }
    // Converts the id of the first missing view into its "<package>:id/<name>" resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
