/*
 * Holds typed references to the four child views of the fragment_screen_enrollment_prompt layout
 * and its ScrollView root. Callers obtain it through inflate, which inflates the layout and then
 * calls bind, or by calling bind on an existing tree. bind requires every view to be present,
 * checking them in a fixed order and throwing on the first gap. A successful bind returns an
 * object whose final fields always point at the same views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.CustomSpinnerView;

public final class FragmentScreenEnrollmentPromptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button nextButton;

  /**
   * CustomSpinnerView is an app-specific view. The binding only hands it out; populating its
   * options is left to the caller.
   */
  @NonNull
  public final CustomSpinnerView promptOptionsSpinner;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenHeader;

  private FragmentScreenEnrollmentPromptBinding(@NonNull ScrollView rootView,
      @NonNull Button nextButton, @NonNull CustomSpinnerView promptOptionsSpinner,
      @NonNull TextView screenDescription, @NonNull TextView screenHeader) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.promptOptionsSpinner = promptOptionsSpinner;
    this.screenDescription = screenDescription;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenEnrollmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenEnrollmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_screen_enrollment_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenEnrollmentPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view for the error
    // message below.
    missingId: {
      id = R.id.nextButton;
      // The design-system Button type is fixed by this assignment. A view of another class under
      // the id would throw ClassCastException instead of reaching the null check.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.promptOptionsSpinner;
      CustomSpinnerView promptOptionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (promptOptionsSpinner == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      TextView screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast throws ClassCastException for any other root type.
      return new FragmentScreenEnrollmentPromptBinding((ScrollView) rootView, nextButton,
          promptOptionsSpinner, screenDescription, screenHeader);
    }
    // Builds the message from the missing view's resource name, so a layout edit that removes an
    // id is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
