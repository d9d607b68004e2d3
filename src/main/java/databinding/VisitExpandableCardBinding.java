/*
 * Holds one collapsible card: the card container, a header row with title and arrow, and an
 * expandable group wrapping the content row. It is built either by inflate or by calling bind on
 * an included root, which FragmentVisitDetailBinding does four times. Each lookup is confined to
 * the given root, so several copies of the card can share these ids on one screen.
 */
package databinding;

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
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.core.designsystem.legacy.component.ExpandableViewGroup;
import com.solrador.android.patient.R;

/**
 * Binding for visit_expandable_card: one expandable card of the visit detail screen: its header (title, arrow) over its content.
 */
public final class VisitExpandableCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Card cardView;

  @NonNull
  public final LinearLayout contentHeader;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final ExpandableViewGroup expandableView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView txtTitle;

  private VisitExpandableCardBinding(@NonNull LinearLayout rootView, @NonNull Card cardView, @NonNull LinearLayout contentHeader, @NonNull LinearLayout expandableContent, @NonNull ExpandableViewGroup expandableView, @NonNull ImageView ivArrow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentHeader = contentHeader;
    this.expandableContent = expandableContent;
    this.expandableView = expandableView;
    this.ivArrow = ivArrow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater drops the root's layout_* attributes and the card
   * is not attached anywhere.
   */
  @NonNull
  public static VisitExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. bind gets the card's own root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.visit_expandable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitExpandableCardBinding bind(@NonNull View rootView) {
    // Lookups go from the card through the header, title and arrow down to the expandable group
    // and its content. The first one that fails is the id reported after the block.
    int id;
    missingId: {
      id = R.id.card_view;
      Card cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_header;
      LinearLayout contentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.expandable_view;
      ExpandableViewGroup expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.expandable_content;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical field order, not the lookup order above:
      // expandableContent is found last but passed third.
      return new VisitExpandableCardBinding((LinearLayout) rootView, cardView, contentHeader, expandableContent, expandableView, ivArrow, txtTitle);
    }
    // When this runs from FragmentVisitDetailBinding.bind, the message names the card's inner id,
    // such as iv_arrow, not the id of the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
