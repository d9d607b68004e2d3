/*
 * Finds an appointment card's date, time and action button in an inflated layout and holds them
 * with the card's root. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or pass an existing view to bind directly. bind checks that every required
 * child exists before building the binding.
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
import com.ralbevio.core.designsystem.component.Button;
import com.solrador.android.patient.R;

/**
 * Binding for appointment_card_view: an appointment time offered: its date, time and button.
 */
public final class AppointmentCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  private AppointmentCardViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for layout parameters and is never attached here.
    // Attaching, when asked, happens next, so parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found. For example, a
    // missing txt_time stops the search before btn_action is tried, and the error names txt_time.
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws here.
      return new AppointmentCardViewBinding((LinearLayout) rootView, btnAction, txtDate, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
