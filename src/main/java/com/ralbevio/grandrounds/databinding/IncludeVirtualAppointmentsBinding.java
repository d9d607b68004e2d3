/*
 * Gives typed access to the virtual appointments section: its title, view-all button text,
 * view-more icon and the LinearLayout list container, all under a LinearLayout root. inflate
 * creates the layout and optionally attaches it to a parent before delegating to bind. bind
 * resolves each id once in a fixed order, then either returns the binding or throws naming the
 * first id it could not find. Callers can fill virtualAppointmentsList with child views, while the
 * section's own title and controls stay reachable through the other fields.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Holds typed references to the views of include_virtual_appointments.xml that its screen reads, looked up once when bound. */
public final class IncludeVirtualAppointmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView virtualAppointmentsContainerTitle;

  @NonNull
  public final AppCompatTextView virtualAppointmentsViewAllButton;

  @NonNull
  public final ImageView virtualAppointmentViewMoreIcon;

  /**
   * This is a container of its own inside the root, so adding entries here leaves the title,
   * button and icon untouched.
   */
  @NonNull
  public final LinearLayout virtualAppointmentsList;

  private IncludeVirtualAppointmentsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView virtualAppointmentsContainerTitle, @NonNull AppCompatTextView virtualAppointmentsViewAllButton, @NonNull ImageView virtualAppointmentViewMoreIcon, @NonNull LinearLayout virtualAppointmentsList) {
    this.rootView = rootView;
    this.virtualAppointmentsContainerTitle = virtualAppointmentsContainerTitle;
    this.virtualAppointmentsViewAllButton = virtualAppointmentsViewAllButton;
    this.virtualAppointmentViewMoreIcon = virtualAppointmentViewMoreIcon;
    this.virtualAppointmentsList = virtualAppointmentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVirtualAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVirtualAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps the parent to layout params only; the conditional
    // addView performs the attaching and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.include_virtual_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVirtualAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    // The order is title, view-all button, icon, list. Each id is stored before its lookup, so a
    // break exits with id naming the first absent view, and later views are never looked up.
    missingId: {
      id = R.id.virtual_appointments_container_title;
      // The result type comes from the assignment target, so a view with this id but another type
      // throws ClassCastException here instead of taking the missing-id path.
      AppCompatTextView virtualAppointmentsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualAppointmentsContainerTitle == null) {
        break missingId;
      }

      id = R.id.virtual_appointments_view_all_button;
      AppCompatTextView virtualAppointmentsViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (virtualAppointmentsViewAllButton == null) {
        break missingId;
      }

      id = R.id.virtual_appointment_view_more_icon;
      ImageView virtualAppointmentViewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualAppointmentViewMoreIcon == null) {
        break missingId;
      }

      id = R.id.virtual_appointments_list;
      LinearLayout virtualAppointmentsList = ViewBindings.findChildViewById(rootView, id);
      if (virtualAppointmentsList == null) {
        break missingId;
      }

      // The root cast runs only once all four lookups succeed; a non-LinearLayout root then throws
      // ClassCastException.
      return new IncludeVirtualAppointmentsBinding((LinearLayout) rootView, virtualAppointmentsContainerTitle, virtualAppointmentsViewAllButton, virtualAppointmentViewMoreIcon, virtualAppointmentsList);
    }
    // Example: title and button found but no icon leaves id at
    // R.id.virtual_appointment_view_more_icon, and that full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
