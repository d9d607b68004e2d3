/*
 * Binds the pill-box layout: three text views found by id under a ConstraintLayout root. The root
 * is also exposed a second time as the public pillBoxes field. inflate builds the tree and
 * delegates to bind, while bind alone can wrap a tree built elsewhere. Either way a missing child
 * ends in a NullPointerException that names its resource. All references are final and fixed when
 * bind succeeds.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class PillBoxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView insurancePillbox;

  @NonNull
  public final AppCompatTextView locationPillbox;

  @NonNull
  public final AppCompatTextView patientPillbox;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching the
   * children, so it needs no null check of its own.
   */
  @NonNull
  public final ConstraintLayout pillBoxes;

  private PillBoxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView insurancePillbox, @NonNull AppCompatTextView locationPillbox,
      @NonNull AppCompatTextView patientPillbox, @NonNull ConstraintLayout pillBoxes) {
    this.rootView = rootView;
    this.insurancePillbox = insurancePillbox;
    this.locationPillbox = locationPillbox;
    this.patientPillbox = patientPillbox;
    this.pillBoxes = pillBoxes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; a caller that adds it to a container
    // later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment is left to the next step so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.pill_boxes, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillBoxesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in the order insurance, location, patient, and the first null stops the
      // search.
      id = R.id.insurancePillbox;
      AppCompatTextView insurancePillbox = ViewBindings.findChildViewById(rootView, id);
      if (insurancePillbox == null) {
        break missingId;
      }

      id = R.id.locationPillbox;
      AppCompatTextView locationPillbox = ViewBindings.findChildViewById(rootView, id);
      if (locationPillbox == null) {
        break missingId;
      }

      id = R.id.patientPillbox;
      AppCompatTextView patientPillbox = ViewBindings.findChildViewById(rootView, id);
      if (patientPillbox == null) {
        break missingId;
      }

      // The root needs no lookup because it is the pillBoxes container. A root of another type
      // fails this cast with ClassCastException rather than the missing-view exception.
      ConstraintLayout pillBoxes = (ConstraintLayout) rootView;

      return new PillBoxesBinding((ConstraintLayout) rootView, insurancePillbox, locationPillbox,
          patientPillbox, pillBoxes);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message. For
    // example, a layout lacking locationPillbox produces a message ending in id/locationPillbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
