/*
 * Binds the activity_nurse_hotline layout, whose root is a LinearLayoutCompat, and keeps
 * references to twelve required children: seven TextViews, a Button, two plain Views, a
 * ProgressBar and a BackButtonView. inflate builds the view tree and passes it to bind, which
 * resolves each child by ID in a fixed order and only then calls the private constructor. The
 * first child not found aborts binding with a NullPointerException naming its ID, so an instance
 * never has an unset field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BackButtonView;

public final class ActivityNurseHotlineBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so getRoot returns that type and bind casts the given root
   * to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView askNurseListTitle;

  @NonNull
  public final Button callBtn;

  /**
   * Typed only as View, so callers get just View methods for it; the same holds for
   * nurseStockImage.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nurseListFour;

  @NonNull
  public final TextView nurseListOne;

  @NonNull
  public final TextView nurseListThree;

  @NonNull
  public final TextView nurseListTwo;

  @NonNull
  public final View nurseStockImage;

  @NonNull
  public final TextView nurseText;

  @NonNull
  public final TextView nurseTitle;

  @NonNull
  public final ProgressBar pbCallButton;

  @NonNull
  public final BackButtonView viewBackButton;

  /**
   * Private; bind passes views here only after each one passes its null check.
   */
  private ActivityNurseHotlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView askNurseListTitle, @NonNull Button callBtn, @NonNull View line,
      @NonNull TextView nurseListFour, @NonNull TextView nurseListOne,
      @NonNull TextView nurseListThree, @NonNull TextView nurseListTwo,
      @NonNull View nurseStockImage, @NonNull TextView nurseText, @NonNull TextView nurseTitle,
      @NonNull ProgressBar pbCallButton, @NonNull BackButtonView viewBackButton) {
    this.rootView = rootView;
    this.askNurseListTitle = askNurseListTitle;
    this.callBtn = callBtn;
    this.line = line;
    this.nurseListFour = nurseListFour;
    this.nurseListOne = nurseListOne;
    this.nurseListThree = nurseListThree;
    this.nurseListTwo = nurseListTwo;
    this.nurseStockImage = nurseStockImage;
    this.nurseText = nurseText;
    this.nurseTitle = nurseTitle;
    this.pbCallButton = pbCallButton;
    this.viewBackButton = viewBackButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNurseHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurseHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only supplies layout params,
    // and addView attaches afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nurse_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNurseHotlineBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    // Lookups run in alphabetical order of the IDs, so nurseListFour is checked before
    // nurseListOne; with both missing, the error names nurseListFour.
    missingId: {
      id = R.id.askNurseListTitle;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID that
      // is not a TextView throws ClassCastException instead of the missing-view error.
      TextView askNurseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (askNurseListTitle == null) {
        break missingId;
      }

      id = R.id.callBtn;
      Button callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nurseListFour;
      TextView nurseListFour = ViewBindings.findChildViewById(rootView, id);
      if (nurseListFour == null) {
        break missingId;
      }

      id = R.id.nurseListOne;
      TextView nurseListOne = ViewBindings.findChildViewById(rootView, id);
      if (nurseListOne == null) {
        break missingId;
      }

      id = R.id.nurseListThree;
      TextView nurseListThree = ViewBindings.findChildViewById(rootView, id);
      if (nurseListThree == null) {
        break missingId;
      }

      id = R.id.nurseListTwo;
      TextView nurseListTwo = ViewBindings.findChildViewById(rootView, id);
      if (nurseListTwo == null) {
        break missingId;
      }

      id = R.id.nurseStockImage;
      // Looked up as a plain View, so a view of any type with this ID passes the check.
      View nurseStockImage = ViewBindings.findChildViewById(rootView, id);
      if (nurseStockImage == null) {
        break missingId;
      }

      id = R.id.nurseText;
      TextView nurseText = ViewBindings.findChildViewById(rootView, id);
      if (nurseText == null) {
        break missingId;
      }

      id = R.id.nurseTitle;
      TextView nurseTitle = ViewBindings.findChildViewById(rootView, id);
      if (nurseTitle == null) {
        break missingId;
      }

      id = R.id.pbCallButton;
      ProgressBar pbCallButton = ViewBindings.findChildViewById(rootView, id);
      if (pbCallButton == null) {
        break missingId;
      }

      id = R.id.viewBackButton;
      BackButtonView viewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBackButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws ClassCastException
      // even when all twelve children were found.
      return new ActivityNurseHotlineBinding((LinearLayoutCompat) rootView, askNurseListTitle,
          callBtn, line, nurseListFour, nurseListOne, nurseListThree, nurseListTwo, nurseStockImage,
          nurseText, nurseTitle, pbCallButton, viewBackButton);
    }
    // Reached only by a break; a missing viewBackButton, for example, gives "Missing required view
    // with ID: " followed by a resource name ending in id/viewBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
