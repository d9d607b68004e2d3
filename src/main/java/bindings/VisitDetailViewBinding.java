/*
 * Collects the visit summary's four rows from an inflated visit_detail_view: each row is a
 * LinearLayout group with a value text, and a divider follows the visit type. Inflating goes
 * through bind, which requires all nine child views and throws naming the first one it cannot
 * find. A view built elsewhere can be passed to bind directly. The groups are exposed alongside
 * their value texts, so a whole row, not only its text, can be reached.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrador.android.patient.R;

/**
 * Binding for visit_detail_view: the visit's type, duration, cost and payment, each a labelled row.
 */
public final class VisitDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDurationValue;

  @NonNull
  public final TextView txtVisitCostValue;

  @NonNull
  public final TextView txtVisitPaymentValue;

  @NonNull
  public final TextView txtVisitTypeValue;

  @NonNull
  public final LinearLayout visitCostGroup;

  @NonNull
  public final LinearLayout visitDurationGroup;

  @NonNull
  public final LinearLayout visitPaymentGroup;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View visitTypeDivider;

  @NonNull
  public final LinearLayout visitTypeGroup;

  /**
   * Parameters follow field-name order, which differs from bind's lookup order, so a call must
   * line the arguments up by name.
   */
  private VisitDetailViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDurationValue, @NonNull TextView txtVisitCostValue, @NonNull TextView txtVisitPaymentValue, @NonNull TextView txtVisitTypeValue, @NonNull LinearLayout visitCostGroup, @NonNull LinearLayout visitDurationGroup, @NonNull LinearLayout visitPaymentGroup, @NonNull View visitTypeDivider, @NonNull LinearLayout visitTypeGroup) {
    this.rootView = rootView;
    this.txtDurationValue = txtDurationValue;
    this.txtVisitCostValue = txtVisitCostValue;
    this.txtVisitPaymentValue = txtVisitPaymentValue;
    this.txtVisitTypeValue = txtVisitTypeValue;
    this.visitCostGroup = visitCostGroup;
    this.visitDurationGroup = visitDurationGroup;
    this.visitPaymentGroup = visitPaymentGroup;
    this.visitTypeDivider = visitTypeDivider;
    this.visitTypeGroup = visitTypeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens on the next lines, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.visit_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order: type group, its value, the divider, then duration, cost and
    // payment, each group before its text. Setting id before each search means a break leaves it
    // pointing at the missing view. For example, if visit_cost_group is absent, the duration views
    // are already found, the error names visit_cost_group, and the payment views are never
    // searched.
    missingId: {
      id = R.id.visit_type_group;
      LinearLayout visitTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeGroup == null) {
        break missingId;
      }

      id = R.id.txt_visit_type_value;
      TextView txtVisitTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitTypeValue == null) {
        break missingId;
      }

      id = R.id.visit_type_divider;
      View visitTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeDivider == null) {
        break missingId;
      }

      id = R.id.visit_duration_group;
      LinearLayout visitDurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitDurationGroup == null) {
        break missingId;
      }

      id = R.id.txt_duration_value;
      TextView txtDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationValue == null) {
        break missingId;
      }

      id = R.id.visit_cost_group;
      LinearLayout visitCostGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitCostGroup == null) {
        break missingId;
      }

      id = R.id.txt_visit_cost_value;
      TextView txtVisitCostValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitCostValue == null) {
        break missingId;
      }

      id = R.id.visit_payment_group;
      LinearLayout visitPaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitPaymentGroup == null) {
        break missingId;
      }

      id = R.id.txt_visit_payment_value;
      TextView txtVisitPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitPaymentValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new VisitDetailViewBinding((LinearLayout) rootView, txtDurationValue, txtVisitCostValue, txtVisitPaymentValue, txtVisitTypeValue, visitCostGroup, visitDurationGroup, visitPaymentGroup, visitTypeDivider, visitTypeGroup);
    }
    // Only reached by a break, so id names a child not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
