/*
 * Binds the views of the dialog_fragment_insurance_search layout to typed final fields: a search
 * field, a result list, a card for the no-result case, titles and two buttons. Callers use an
 * inflate overload, which inflates the layout and passes the root to bind, or call bind on an
 * existing root. bind resolves ten required ids in field order beneath that root and builds the
 * instance only when all are present. Otherwise it throws NullPointerException naming the first
 * absent id.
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

public final class DialogFragmentInsuranceSearchBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and produced in bind by casting to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids such as circleImageView, closeView and continueButton share their names with other
   * bindings, but each lookup here searches only beneath this layout's root.
   */
  @NonNull
  public final ShapeableImageView circleImageView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final Button continueButton;

  /**
   * Only the list view is exposed; adapter and layout manager setup happens outside this class.
   */
  @NonNull
  public final RecyclerView insuranceListRecyclerView;

  /**
   * An AppCompatEditText, so a view of an incompatible class under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final AppCompatEditText insuranceSearch;

  @NonNull
  public final TextView insuranceSearchDescription;

  /**
   * Design-system Card, required like every other field, so the layout must contain it even when
   * it is not shown.
   */
  @NonNull
  public final Card insuranceSearchNoResultCard;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view argument has been null-checked.
   */
  private DialogFragmentInsuranceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageView, @NonNull ImageView closeView,
      @NonNull Button continueButton, @NonNull RecyclerView insuranceListRecyclerView,
      @NonNull AppCompatEditText insuranceSearch, @NonNull TextView insuranceSearchDescription,
      @NonNull Card insuranceSearchNoResultCard, @NonNull TextView screenTitle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.closeView = closeView;
    this.continueButton = continueButton;
    this.insuranceListRecyclerView = insuranceListRecyclerView;
    this.insuranceSearch = insuranceSearch;
    this.insuranceSearchDescription = insuranceSearchDescription;
    this.insuranceSearchNoResultCard = insuranceSearchNoResultCard;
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
  public static DialogFragmentInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root for bind, with the parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_insurance_search, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInsuranceSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null result breaks to the code after the block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.circleImageView;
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

      id = R.id.insuranceListRecyclerView;
      RecyclerView insuranceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListRecyclerView == null) {
        break missingId;
      }

      id = R.id.insuranceSearch;
      AppCompatEditText insuranceSearch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSearch == null) {
        break missingId;
      }

      id = R.id.insuranceSearchDescription;
      TextView insuranceSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSearchDescription == null) {
        break missingId;
      }

      id = R.id.insuranceSearchNoResultCard;
      Card insuranceSearchNoResultCard = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSearchNoResultCard == null) {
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

      // With insuranceSearchDescription and subtitle both absent, the sixth lookup fails first, so
      // only insuranceSearchDescription is reported. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new DialogFragmentInsuranceSearchBinding((ConstraintLayout) rootView, circleImageView,
          closeView, continueButton, insuranceListRecyclerView, insuranceSearch,
          insuranceSearchDescription, insuranceSearchNoResultCard, screenTitle, subtitle, title);
    }
    // Resolves the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
