/*
 * Gathers a close icon, a spacer view, header and description text, two action buttons and two
 * nested bindings from the dialog layout under a LinearLayout root. bind finds each included item
 * root by id and passes it to ItemTieredListContentBinding.bind, so this binding is complete only
 * when both nested ones are. All creation goes through bind, reached from the inflate overloads or
 * directly.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/**
 * Binds dialog_no_tier_one_providers: the message that no tier one provider matched (dialog, and inline in the results list).
 */
public final class DialogNoTierOneProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so callers get only View methods on it. It is required like the rest, and
   * bind throws if it is absent.
   */
  @NonNull
  public final View dynamicMarginTop;

  @NonNull
  public final TextView tvHeader;

  /**
   * Nested binding over the item included under id itemOne. Its own view lookups happen in
   * ItemTieredListContentBinding.bind, not here.
   */
  @NonNull
  public final ItemTieredListContentBinding itemOne;

  @NonNull
  public final ItemTieredListContentBinding itemTwo;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final Button btnActionOne;

  @NonNull
  public final Button btnActionTwo;

  /**
   * itemOne and itemTwo share a type, as do btnActionOne and btnActionTwo, so swapped arguments at
   * the call in bind would compile and wire the wrong views.
   */
  private DialogNoTierOneProvidersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull View dynamicMarginTop, @NonNull TextView tvHeader, @NonNull ItemTieredListContentBinding itemOne, @NonNull ItemTieredListContentBinding itemTwo, @NonNull TextView tvDescriptionTwo, @NonNull Button btnActionOne, @NonNull Button btnActionTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.dynamicMarginTop = dynamicMarginTop;
    this.tvHeader = tvHeader;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTierOneProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTierOneProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout's root. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_tier_one_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTierOneProvidersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming the absent
    // view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.dynamicMarginTop;
      View dynamicMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMarginTop == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.itemOne;
      View itemOneView = ViewBindings.findChildViewById(rootView, id);
      if (itemOneView == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null. Anything it throws propagates
      // out of this bind and no binding is returned.
      ItemTieredListContentBinding itemOne = ItemTieredListContentBinding.bind(itemOneView);

      id = R.id.itemTwo;
      View itemTwoView = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoView == null) {
        break missingId;
      }
      // itemTwo is found and bound only after everything up to itemOne has succeeded.
      ItemTieredListContentBinding itemTwo = ItemTieredListContentBinding.bind(itemTwoView);

      id = R.id.tvDescriptionTwo;
      TextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.btnActionOne;
      Button btnActionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnActionOne == null) {
        break missingId;
      }

      id = R.id.btnActionTwo;
      Button btnActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogNoTierOneProvidersBinding((LinearLayout) rootView, ivClose, dynamicMarginTop, tvHeader, itemOne, itemTwo, tvDescriptionTwo, btnActionOne, btnActionTwo);
    }
    // The message names only the first failing id in order from ivClose to btnActionTwo. For
    // example, with itemTwo and btnActionOne both absent it reports itemTwo. Failures inside the
    // nested binds never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
