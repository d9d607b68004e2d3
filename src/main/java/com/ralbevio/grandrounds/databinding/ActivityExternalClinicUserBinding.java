/*
 * Binds the external-clinic-user screen: two ImageViews, three AppCompatTextViews, a plain View,
 * and an included loader wrapped in GreyoutLoaderBinding, all under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind resolves seven children in order, creates
 * the loader binding as soon as its view is found, and either returns an immutable holder or
 * throws, naming the first missing ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ActivityExternalClinicUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView; findChildViewById casts its result to the declared type, so the
   * layout's view under this ID must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnErrorAction;

  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvOr;

  /**
   * Declared as plain View, so only base View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View viewLineBeforeOr;

  /**
   * Only bind calls this constructor, after all seven lookups succeed.
   */
  private ActivityExternalClinicUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnErrorAction, @NonNull GreyoutLoaderBinding customLoader,
      @NonNull ImageView ivError, @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvErrorDesc,
      @NonNull AppCompatTextView tvOr, @NonNull View viewLineBeforeOr) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.customLoader = customLoader;
    this.ivError = ivError;
    this.ivLogo = ivLogo;
    this.tvErrorDesc = tvErrorDesc;
    this.tvOr = tvOr;
    this.viewLineBeforeOr = viewLineBeforeOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalClinicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalClinicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_external_clinic_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalClinicUserBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // Lookups follow field order; if both iv_logo and tv_or are missing, the block is left at
    // iv_logo and that ID is reported.
    missingId: {
      id = R.id.btn_error_action;
      AppCompatTextView btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      // The loader's child bind runs before iv_error is looked up; any exception from it
      // propagates uncaught.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      AppCompatTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.view_line_before_or;
      View viewLineBeforeOr = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBeforeOr == null) {
        break missingId;
      }

      // The root cast happens only once every child has resolved; a non-ConstraintLayout root
      // throws ClassCastException.
      return new ActivityExternalClinicUserBinding((ConstraintLayout) rootView, btnErrorAction,
          binding_customLoader, ivError, ivLogo, tvErrorDesc, tvOr, viewLineBeforeOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
