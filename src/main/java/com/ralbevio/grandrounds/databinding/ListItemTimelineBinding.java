/*
 * Gives typed access to the four child views of one list_item_timeline row: a marker view and
 * three text views for title, description and estimated time. Callers either inflate the layout
 * through inflate, which always ends in bind, or call bind on a row view they already have. bind
 * looks each child up by id in a fixed order and fails on the first one missing, so an instance
 * exists only when every field is filled.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Binding for the list_item_timeline layout (a step of TimelineAdapter). */
public final class ListItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View timelineMarker;

  @NonNull
  public final TextView tvTimelineDescription;

  @NonNull
  public final TextView tvTimelineEstimatedTime;

  @NonNull
  public final TextView tvTimelineTitle;

  private ListItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull View timelineMarker, @NonNull TextView tvTimelineDescription, @NonNull TextView tvTimelineEstimatedTime, @NonNull TextView tvTimelineTitle) {
    this.rootView = rootView;
    this.timelineMarker = timelineMarker;
    this.tvTimelineDescription = tvTimelineDescription;
    this.tvTimelineEstimatedTime = tvTimelineEstimatedTime;
    this.tvTimelineTitle = tvTimelineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // while the attach step stays with the check below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was
    // missing; for example, if tvTimelineDescription is absent, the message names that id and the
    // last two lookups never run.
    missingId: {
      id = R.id.timelineMarker;
      View timelineMarker = ViewBindings.findChildViewById(rootView, id);
      if (timelineMarker == null) {
        break missingId;
      }

      id = R.id.tvTimelineDescription;
      TextView tvTimelineDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDescription == null) {
        break missingId;
      }

      id = R.id.tvTimelineEstimatedTime;
      TextView tvTimelineEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvTimelineTitle;
      TextView tvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      return new ListItemTimelineBinding((LinearLayout) rootView, timelineMarker, tvTimelineDescription, tvTimelineEstimatedTime, tvTimelineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
