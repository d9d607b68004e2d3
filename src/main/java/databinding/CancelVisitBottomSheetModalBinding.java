/*
 * Gives typed access to the cancel-visit bottom sheet's LinearLayout root, its close icon, its
 * title, subtitle and description texts, and its keep and cancel buttons. inflate builds the tree
 * and passes the root to bind, which looks up all six children by id and returns the binding, or
 * throws naming the first one it cannot find. The binding only holds references; setting texts and
 * click handling is left to the screen that uses it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrador.android.patient.R;

/**
 * Binding for cancel_visit_bottom_sheet_modal: the close icon, the three texts and the keep and
 * cancel buttons.
 */
public final class CancelVisitBottomSheetModalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's outermost view must be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelVisit;

  @NonNull
  public final ImageView btnCloseModal;

  @NonNull
  public final Button btnKeepVisit;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTile;

  private CancelVisitBottomSheetModalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelVisit, @NonNull ImageView btnCloseModal,
      @NonNull Button btnKeepVisit, @NonNull TextView txtDescription,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTile) {
    this.rootView = rootView;
    this.btnCancelVisit = btnCancelVisit;
    this.btnCloseModal = btnCloseModal;
    this.btnKeepVisit = btnKeepVisit;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTile = txtTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelVisitBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached sheet view with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelVisitBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent's layout params still apply; the root is
    // added afterwards only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_visit_bottom_sheet_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelVisitBottomSheetModalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel button, close icon, keep button, description, subtitle, title; id is
    // updated before each so a break leaves it on the missing view.
    missingId: {
      id = R.id.btnCancelVisit;
      Button btnCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVisit == null) {
        break missingId;
      }

      id = R.id.btnCloseModal;
      ImageView btnCloseModal = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseModal == null) {
        break missingId;
      }

      id = R.id.btnKeepVisit;
      Button btnKeepVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepVisit == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The field and id are spelled txtTile, and the lookup uses that spelling as it stands.
      id = R.id.txtTile;
      TextView txtTile = ViewBindings.findChildViewById(rootView, id);
      if (txtTile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer view is not a LinearLayout.
      return new CancelVisitBottomSheetModalBinding((LinearLayout) rootView, btnCancelVisit,
          btnCloseModal, btnKeepVisit, txtDescription, txtSubTitle, txtTile);
    }
    // The id left by the break is turned into its full resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
