/*
 * Finds a row's icon, title and subtitle under an inflated row_item view and holds them with the
 * row's LinearLayout root. The inflate methods create the layout, optionally attach it, then hand
 * it to bind. bind is also the entry point for a view inflated elsewhere.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrador.android.patient.R;

/**
 * Binding for row_item: a row: icon, title and subtitle.
 */
public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowItemIcon;

  @NonNull
  public final TextView rowItemSubtitle;

  @NonNull
  public final TextView rowItemTitle;

  private RowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rowItemIcon, @NonNull TextView rowItemSubtitle, @NonNull TextView rowItemTitle) {
    this.rootView = rootView;
    this.rowItemIcon = rowItemIcon;
    this.rowItemSubtitle = rowItemSubtitle;
    this.rowItemTitle = rowItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout parameters. When attachToParent
    // is true, parent is needed because the root is added to it next.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, title, subtitle, and the first one absent ends the block with id still
    // holding its resource id.
    missingId: {
      id = R.id.row_item_icon;
      ImageView rowItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowItemIcon == null) {
        break missingId;
      }

      id = R.id.row_item_title;
      TextView rowItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemTitle == null) {
        break missingId;
      }

      id = R.id.row_item_subtitle;
      TextView rowItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemSubtitle == null) {
        break missingId;
      }

      // The constructor takes subtitle before title, unlike the lookup order, so arguments must be
      // matched by name.
      return new RowItemBinding((LinearLayout) rootView, rowItemIcon, rowItemSubtitle, rowItemTitle);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
