/*
 * Gives typed access to the title text view of a view_info_warning_banner. inflate builds the
 * banner and hands it to bind; bind looks up the single title id and either returns a binding or
 * throws naming that id.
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

/** Typed references for R.layout.view_info_warning_banner. */
public final class ViewInfoWarningBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWarningTitle;

  private ViewInfoWarningBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView infoWarningTitle) {
    this.rootView = rootView;
    this.infoWarningTitle = infoWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoWarningBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps parent as a source of layout params only; the
    // check below attaches and needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.view_info_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoWarningBannerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block still reports the missing id: if infoWarningTitle is
    // absent, the exception message ends with that id's full resource name.
    missingId: {
      id = R.id.infoWarningTitle;
      TextView infoWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWarningTitle == null) {
        break missingId;
      }

      return new ViewInfoWarningBannerBinding((LinearLayout) rootView, infoWarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
