/*
 * Binds the customer support modal layout to typed fields: a button container, two design-system
 * Buttons for calling and chatting, a close image button, an image, and title and description
 * text. Either inflate overload inflates the layout and delegates to bind. bind resolves the seven
 * children in declaration order and constructs the holder only once all are found. Some IDs in the
 * layout use snake_case, such as buttons_holder and call_support_button, so the R.id names here do
 * not always match the camelCase field names.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentCustomerSupportModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, found by the same child lookup as
   * the leaf views.
   */
  @NonNull
  public final ConstraintLayout buttonsHolder;

  @NonNull
  public final Button callSupportButton;

  @NonNull
  public final Button chatWithUs;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentCustomerSupportModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsHolder, @NonNull Button callSupportButton,
      @NonNull Button chatWithUs, @NonNull AppCompatImageButton closeBtn,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsHolder = buttonsHolder;
    this.callSupportButton = callSupportButton;
    this.chatWithUs = chatWithUs;
    this.closeBtn = closeBtn;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so layout parameters declared on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters, and the
    // explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_support_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportModalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the code after this block. Because id is assigned before
    // each search, it names the view that was missing when the exception is built.
    missingId: {
      // Looked up by the snake_case resource ID buttons_holder, though the field is buttonsHolder.
      id = R.id.buttons_holder;
      ConstraintLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      id = R.id.call_support_button;
      Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.chat_with_us;
      Button chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the top element of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCustomerSupportModalBinding((ConstraintLayout) rootView, buttonsHolder,
          callSupportButton, chatWithUs, closeBtn, description, image, title);
    }
    // The int ID is converted to its package:type/entry resource name, so the exception message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
