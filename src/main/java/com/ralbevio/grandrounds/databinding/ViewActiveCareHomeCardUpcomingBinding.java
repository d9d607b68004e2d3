/*
 * Binds the view_active_care_home_card_upcoming layout, a ConstraintLayout holding thirteen named
 * children, to typed fields: six text views, two AppCompatButton controls, two images, two
 * dividers and a ConstraintLayout Group. Both inflate overloads lead to bind, which looks up every
 * child by id in a fixed order and returns a binding only when all thirteen exist; otherwise it
 * throws a NullPointerException naming the first absent id. The root is cast to ConstraintLayout
 * only when the binding is built, so a root of another class fails after all lookups pass.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewActiveCareHomeCardUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addToCalendar;

  @NonNull
  public final TextView appointmentFor;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final AppCompatButton editAppointment;

  /**
   * Plain View, as is whiteCardDivider, so any view class with these ids satisfies the lookups.
   */
  @NonNull
  public final View editDivider;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to the views it references;
   * it is looked up by id like any child and must be present.
   */
  @NonNull
  public final Group editGroup;

  @NonNull
  public final ImageView greenCheck;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton joinBtn;

  @NonNull
  public final AppCompatTextView phoneJoinInstructions;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final View whiteCardDivider;

  private ViewActiveCareHomeCardUpcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addToCalendar, @NonNull TextView appointmentFor,
      @NonNull ImageView chevronIcon, @NonNull AppCompatButton editAppointment,
      @NonNull View editDivider, @NonNull Group editGroup, @NonNull ImageView greenCheck,
      @NonNull TextView header, @NonNull AppCompatButton joinBtn,
      @NonNull AppCompatTextView phoneJoinInstructions, @NonNull TextView reasonValue,
      @NonNull TextView statusValue, @NonNull View whiteCardDivider) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.appointmentFor = appointmentFor;
    this.chevronIcon = chevronIcon;
    this.editAppointment = editAppointment;
    this.editDivider = editDivider;
    this.editGroup = editGroup;
    this.greenCheck = greenCheck;
    this.header = header;
    this.joinBtn = joinBtn;
    this.phoneJoinInstructions = phoneJoinInstructions;
    this.reasonValue = reasonValue;
    this.statusValue = statusValue;
    this.whiteCardDivider = whiteCardDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the card comes back detached and without layout params from a
   * container.
   */
  @NonNull
  public static ViewActiveCareHomeCardUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with false so that parent only shapes layout params; attaching is done
   * by addView afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewActiveCareHomeCardUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_active_care_home_card_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveCareHomeCardUpcomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Thirteen lookups run in declaration order from add_to_calendar to white_card_divider; for
    // example, if edit_group and join_btn are both absent, the first five succeed, the block exits
    // at edit_group and the message names only edit_group, so join_btn's absence surfaces only
    // once edit_group exists.
    missingId: {
      id = R.id.add_to_calendar;
      AppCompatTextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.appointment_for;
      TextView appointmentFor = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFor == null) {
        break missingId;
      }

      // chevron_icon is also used by ViewActiveCareHomeCardBinding; findChildViewById searches
      // below rootView only, so this lookup sees this card's view alone.
      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.edit_appointment;
      AppCompatButton editAppointment = ViewBindings.findChildViewById(rootView, id);
      if (editAppointment == null) {
        break missingId;
      }

      id = R.id.edit_divider;
      View editDivider = ViewBindings.findChildViewById(rootView, id);
      if (editDivider == null) {
        break missingId;
      }

      id = R.id.edit_group;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.green_check;
      ImageView greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.join_btn;
      AppCompatButton joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.phone_join_instructions;
      AppCompatTextView phoneJoinInstructions = ViewBindings.findChildViewById(rootView, id);
      if (phoneJoinInstructions == null) {
        break missingId;
      }

      id = R.id.reason_value;
      TextView reasonValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.white_card_divider;
      View whiteCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (whiteCardDivider == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters by position only, so reordering either list
      // would silently swap views where types coincide, for example reasonValue and statusValue,
      // which are both TextView.
      return new ViewActiveCareHomeCardUpcomingBinding((ConstraintLayout) rootView, addToCalendar,
          appointmentFor, chevronIcon, editAppointment, editDivider, editGroup, greenCheck, header,
          joinBtn, phoneJoinInstructions, reasonValue, statusValue, whiteCardDivider);
    }
    // getResourceName resolves the id through the root's Resources into a string of the form
    // <package>:id/<entry>; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
