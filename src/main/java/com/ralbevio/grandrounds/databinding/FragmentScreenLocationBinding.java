/*
 * Holds typed references to the views of the fragment_screen_location layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand it to bind, which can also
 * be called directly. bind resolves four child views by id, then reuses the root as one more
 * field, then resolves the last child. It throws on the first missing id. The binding therefore
 * carries the root twice, as rootView and as pronounsScrollView.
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

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnShareLocation and btnSkip use the design system's Button class, not the platform widget.
   */
  @NonNull
  public final Button btnShareLocation;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ImageView imgLocation;

  /**
   * This field and rootView hold the same object, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout pronounsScrollView;

  @NonNull
  public final AppCompatTextView subheader;

  private FragmentScreenLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShareLocation, @NonNull Button btnSkip, @NonNull AppCompatTextView header,
      @NonNull ImageView imgLocation, @NonNull ConstraintLayout pronounsScrollView,
      @NonNull AppCompatTextView subheader) {
    this.rootView = rootView;
    this.btnShareLocation = btnShareLocation;
    this.btnSkip = btnSkip;
    this.header = header;
    this.imgLocation = imgLocation;
    this.pronounsScrollView = pronounsScrollView;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent then only affects layout params.
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_screen_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenLocationBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break the exception can name exactly which
    // view was absent.
    missingId: {
      id = R.id.btnShareLocation;
      Button btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // The root layout itself serves as the pronouns scroll view.
      ConstraintLayout pronounsScrollView = (ConstraintLayout) rootView;

      // No lookup precedes this one for pronounsScrollView. That field can never be reported
      // missing, and id still holds imgLocation's id until it is reassigned here.
      id = R.id.subheader;
      AppCompatTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The root is cast twice, for rootView here and for pronounsScrollView above. A root of
      // another type fails at the earlier cast, before subheader is looked up.
      return new FragmentScreenLocationBinding((ConstraintLayout) rootView, btnShareLocation,
          btnSkip, header, imgLocation, pronounsScrollView, subheader);
    }
    // Only the break paths reach here. The resource name of the failed id makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
