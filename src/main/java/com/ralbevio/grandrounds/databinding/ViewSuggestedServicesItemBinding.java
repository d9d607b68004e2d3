/*
 * Inflates or wraps a suggested-services item, a ConstraintLayout holding a header, a message, a
 * "based on" text, a divider and an action button. Both inflate overloads route the new root into
 * bind, which finds the five children by id in a fixed order. Only after all five are found does
 * bind cast the root to ConstraintLayout and build the binding. A null lookup instead makes bind
 * throw with the resource name of that id. The public fields stay fixed after construction, so
 * callers set text and click handlers on these exact instances.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Binding class for accessing view elements of "view_suggested_services_item.xml"
 */
public final class ViewSuggestedServicesItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton viewSuggestedServicesItemActionButton;

  @NonNull
  public final AppCompatTextView viewSuggestedServicesItemBasedOnText;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup; only presence
   * is required.
   */
  @NonNull
  public final View viewSuggestedServicesItemDivider;

  @NonNull
  public final AppCompatTextView viewSuggestedServicesItemHeaderText;

  @NonNull
  public final AppCompatTextView viewSuggestedServicesItemMessageText;

  /**
   * Private so that instances come only from bind, which guarantees every field is non-null.
   */
  private ViewSuggestedServicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton viewSuggestedServicesItemActionButton,
      @NonNull AppCompatTextView viewSuggestedServicesItemBasedOnText,
      @NonNull View viewSuggestedServicesItemDivider,
      @NonNull AppCompatTextView viewSuggestedServicesItemHeaderText,
      @NonNull AppCompatTextView viewSuggestedServicesItemMessageText) {
    this.rootView = rootView;
    this.viewSuggestedServicesItemActionButton = viewSuggestedServicesItemActionButton;
    this.viewSuggestedServicesItemBasedOnText = viewSuggestedServicesItemBasedOnText;
    this.viewSuggestedServicesItemDivider = viewSuggestedServicesItemDivider;
    this.viewSuggestedServicesItemHeaderText = viewSuggestedServicesItemHeaderText;
    this.viewSuggestedServicesItemMessageText = viewSuggestedServicesItemMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not resolved and nothing is
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ViewSuggestedServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestedServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is deferred to the check below,
    // which calls addView on the parent and so needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_suggested_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestedServicesItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report the id that was last looked up.
    int id;
    // Order is action button, based-on text, divider, header text, message text; with the divider
    // and message both missing, the error names view_suggested_services_item_divider.
    missingId: {
      id = R.id.view_suggested_services_item_action_button;
      AppCompatButton viewSuggestedServicesItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestedServicesItemActionButton == null) {
        break missingId;
      }

      id = R.id.view_suggested_services_item_based_on_text;
      AppCompatTextView viewSuggestedServicesItemBasedOnText = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestedServicesItemBasedOnText == null) {
        break missingId;
      }

      id = R.id.view_suggested_services_item_divider;
      View viewSuggestedServicesItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestedServicesItemDivider == null) {
        break missingId;
      }

      id = R.id.view_suggested_services_item_header_text;
      AppCompatTextView viewSuggestedServicesItemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestedServicesItemHeaderText == null) {
        break missingId;
      }

      id = R.id.view_suggested_services_item_message_text;
      AppCompatTextView viewSuggestedServicesItemMessageText = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestedServicesItemMessageText == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a missing child is reported before a wrong
      // root type.
      return new ViewSuggestedServicesItemBinding((ConstraintLayout) rootView,
          viewSuggestedServicesItemActionButton, viewSuggestedServicesItemBasedOnText,
          viewSuggestedServicesItemDivider, viewSuggestedServicesItemHeaderText,
          viewSuggestedServicesItemMessageText);
    }
    // Looks up the name of the last assigned id so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
