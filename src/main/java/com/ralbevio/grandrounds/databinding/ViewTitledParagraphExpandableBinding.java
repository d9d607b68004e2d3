/*
 * Gives typed access to the title text view and the app's ExpandableTextView body inside
 * view_titled_paragraph_expandable. inflate creates the view and passes it to bind, which looks up
 * the title then the body and returns a binding only when both are found.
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
import com.ralbevio.grandrounds.views.ExpandableTextView;

/** Typed references for R.layout.view_titled_paragraph_expandable. */
public final class ViewTitledParagraphExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paragraphTitle;

  @NonNull
  public final ExpandableTextView paragraphBody;

  private ViewTitledParagraphExpandableBinding(@NonNull LinearLayout rootView, @NonNull TextView paragraphTitle, @NonNull ExpandableTextView paragraphBody) {
    this.rootView = rootView;
    this.paragraphTitle = paragraphTitle;
    this.paragraphBody = paragraphBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledParagraphExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitledParagraphExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_titled_paragraph_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitledParagraphExpandableBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being searched, so a break reports the first missing view; if the title is
    // found but the body is not, the message names paragraphBody.
    missingId: {
      id = R.id.paragraphTitle;
      TextView paragraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTitle == null) {
        break missingId;
      }

      id = R.id.paragraphBody;
      ExpandableTextView paragraphBody = ViewBindings.findChildViewById(rootView, id);
      if (paragraphBody == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // after both children were found.
      return new ViewTitledParagraphExpandableBinding((LinearLayout) rootView, paragraphTitle, paragraphBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
