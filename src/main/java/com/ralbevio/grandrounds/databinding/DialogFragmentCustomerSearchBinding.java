/*
 * Binds the views of the dialog_fragment_customer_search layout to typed final fields: a search
 * field, a result list, a card for the no-result case, titles and two buttons. Callers use an
 * inflate overload, which inflates the layout and passes its root to bind, or call bind on a root
 * they already have. bind resolves ten required ids in field order under the root and builds the
 * instance only if every one is present. Otherwise it throws NullPointerException naming the first
 * id it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class DialogFragmentCustomerSearchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind obtains it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A material ShapeableImageView, so a plain ImageView under this id in the layout would fail
   * with ClassCastException during bind.
   */
  @NonNull
  public final ShapeableImageView circleImageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final Button continueButton;

  /**
   * The binding only exposes the list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView customerListRecyclerView;

  @NonNull
  public final AppCompatEditText customerSearch;

  @NonNull
  public final TextView customerSearchDescription;

  /**
   * Design-system Card type, looked up like every other field and just as mandatory.
   */
  @NonNull
  public final Card customerSearchNoResultCard;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, which has already checked every view argument for null.
   */
  private DialogFragmentCustomerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageView, @NonNull ImageView closeView,
      @NonNull Button continueButton, @NonNull RecyclerView customerListRecyclerView,
      @NonNull AppCompatEditText customerSearch, @NonNull TextView customerSearchDescription,
      @NonNull Card customerSearchNoResultCard, @NonNull TextView screenTitle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.closeView = closeView;
    this.continueButton = continueButton;
    this.customerListRecyclerView = customerListRecyclerView;
    this.customerSearch = customerSearch;
    this.customerSearchDescription = customerSearchDescription;
    this.customerSearchNoResultCard = customerSearchNoResultCard;
    this.screenTitle = screenTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the layout root rather than the parent, which is the
    // view bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_customer_search, parent, false);
    // Attaching needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCustomerSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block keeps id set to the failed lookup, which the code after
    // the block reports.
    missingId: {
      id = R.id.circleImageView;
      // findChildViewById searches beneath rootView for the id, so it matches views below the root
      // and not the root itself.
      ShapeableImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customerListRecyclerView;
      RecyclerView customerListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.customerSearch;
      AppCompatEditText customerSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerSearch == null) {
        break missingId;
      }

      id = R.id.customerSearchDescription;
      TextView customerSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchDescription == null) {
        break missingId;
      }

      id = R.id.customerSearchNoResultCard;
      Card customerSearchNoResultCard = ViewBindings.findChildViewById(rootView, id);
      if (customerSearchNoResultCard == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If customerSearch and title are both absent,
      // customerSearch is fifth and title tenth, so the error names customerSearch. The cast
      // throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogFragmentCustomerSearchBinding((ConstraintLayout) rootView, circleImageView,
          closeView, continueButton, customerListRecyclerView, customerSearch,
          customerSearchDescription, customerSearchNoResultCard, screenTitle, subtitle, title);
    }
    // Converts the int id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
