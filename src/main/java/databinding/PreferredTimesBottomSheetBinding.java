/*
 * Gives typed access to the preferred-times bottom sheet: four time-of-day checkboxes plus close
 * and done controls. inflate builds the layout and passes its root to bind. bind finds the six
 * views through nested checks and only then calls the private constructor, so an instance never
 * holds a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrador.android.patient.R;

/** Typed references for R.layout.preferred_times_bottom_sheet. */
public final class PreferredTimesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox afternoon;

  @NonNull
  public final View close;

  @NonNull
  public final View done;

  @NonNull
  public final CheckBox midday;

  @NonNull
  public final CheckBox morning;

  @NonNull
  public final CheckBox noPref;

  private PreferredTimesBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox afternoon, @NonNull View close, @NonNull View done, @NonNull CheckBox midday, @NonNull CheckBox morning, @NonNull CheckBox noPref) {
    this.rootView = rootView;
    this.afternoon = afternoon;
    this.close = close;
    this.done = done;
    this.midday = midday;
    this.morning = morning;
    this.noPref = noPref;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredTimesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferred_times_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredTimesBottomSheetBinding bind(@NonNull View rootView) {
    // Nested ifs do the job of the labeled block used in the other Java bindings. id is reassigned
    // before each lookup, so falling out of the nesting leaves it at the first missing view. For
    // example, with midday absent, id still holds R.id.midday, and morning and noPref are never
    // searched for.
    int id = R.id.afternoon;
    CheckBox afternoon = ViewBindings.findChildViewById(rootView, id);
    if (afternoon != null) {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close != null) {
        id = R.id.done;
        View done = ViewBindings.findChildViewById(rootView, id);
        if (done != null) {
          id = R.id.midday;
          CheckBox midday = ViewBindings.findChildViewById(rootView, id);
          if (midday != null) {
            id = R.id.morning;
            CheckBox morning = ViewBindings.findChildViewById(rootView, id);
            if (morning != null) {
              id = R.id.noPref;
              CheckBox noPref = ViewBindings.findChildViewById(rootView, id);
              if (noPref != null) {
                // Reached only after all six lookups succeed. The root must be a LinearLayout or
                // this cast throws.
                return new PreferredTimesBottomSheetBinding((LinearLayout) rootView, afternoon, close, done, midday, morning, noPref);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. The resource name of the recorded id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
