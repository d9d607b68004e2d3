/*
 * Holds the one text view of visit_patient_instructions_view together with its LinearLayout root.
 * The inflate methods create the layout and pass it to bind, which can also wrap a view inflated
 * elsewhere. bind throws rather than return a binding with a missing view.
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
 * Binding for visit_patient_instructions_view: the provider's notes.
 */
public final class VisitPatientInstructionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPatientInstructions;

  private VisitPatientInstructionsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPatientInstructions) {
    this.rootView = rootView;
    this.txtPatientInstructions = txtPatientInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitPatientInstructionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitPatientInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent shapes the layout parameters. The
    // addView below needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.visit_patient_instructions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitPatientInstructionsViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a binding or breaks with id set to
    // txt_patient_instructions.
    missingId: {
      id = R.id.txt_patient_instructions;
      TextView txtPatientInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientInstructions == null) {
        break missingId;
      }

      return new VisitPatientInstructionsViewBinding((LinearLayout) rootView, txtPatientInstructions);
    }
    // Turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
