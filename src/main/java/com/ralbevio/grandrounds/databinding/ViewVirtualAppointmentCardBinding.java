/*
 * Gives typed access to the virtual appointment card, under a LinearLayout root: header, title,
 * first subtitle, a divider and the join-visit button. All five are required, so bind either
 * returns a complete holder or throws, and every inflate call ends in bind. The text views and
 * button are typed as their AppCompat classes, so the layout must declare views of those types or
 * their subclasses for the assignments in bind to hold.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Holds typed references to the views of view_virtual_appointment_card.xml that its screen reads, looked up once when bound. */
public final class ViewVirtualAppointmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitleOne;

  /**
   * Typed only as View, so any widget can serve as the divider, and callers reach only View's own
   * members, such as visibility.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatButton btnJoinVisit;

  private ViewVirtualAppointmentCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView header, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitleOne, @NonNull View viewDivider, @NonNull AppCompatButton btnJoinVisit) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.subtitleOne = subtitleOne;
    this.viewDivider = viewDivider;
    this.btnJoinVisit = btnJoinVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualAppointmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualAppointmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_virtual_appointment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualAppointmentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last three ids use underscores, so their resource names differ from the field names:
      // subtitle_one binds to subtitleOne, view_divider to viewDivider and btn_join_visit to
      // btnJoinVisit.
      id = R.id.subtitle_one;
      AppCompatTextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOne == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.btn_join_visit;
      AppCompatButton btnJoinVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinVisit == null) {
        break missingId;
      }

      return new ViewVirtualAppointmentCardBinding((LinearLayout) rootView, header, title, subtitleOne, viewDivider, btnJoinVisit);
    }
    // Reached only by a break, when id holds the view that was not found; for example, a card
    // without btn_join_visit fails after the four earlier lookups succeed, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
