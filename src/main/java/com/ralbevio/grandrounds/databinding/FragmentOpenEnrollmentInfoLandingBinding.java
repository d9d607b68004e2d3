/*
 * Binds the open enrollment landing card, a MaterialCardView root holding three included list
 * items. inflate creates the view tree from its layout and delegates to bind. bind looks up each
 * item by id, wraps it in a ListItemOpenEnrollmentInfoBinding and passes the three nested bindings
 * to the private constructor. The first item found missing stops binding and is reported by
 * resource name in a NullPointerException, so a returned instance never holds a null field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

/**
 * Each field is itself a binding, so the text and icons of each list item are reached one level
 * down, through that item's own fields.
 */
public final class FragmentOpenEnrollmentInfoLandingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListItemOpenEnrollmentInfoBinding checkCurrentNetwork;

  @NonNull
  public final ListItemOpenEnrollmentInfoBinding needEnrollmentHelp;

  @NonNull
  public final ListItemOpenEnrollmentInfoBinding seeDoctorsHospitalsInNetwork;

  private FragmentOpenEnrollmentInfoLandingBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItemOpenEnrollmentInfoBinding checkCurrentNetwork,
      @NonNull ListItemOpenEnrollmentInfoBinding needEnrollmentHelp,
      @NonNull ListItemOpenEnrollmentInfoBinding seeDoctorsHospitalsInNetwork) {
    this.rootView = rootView;
    this.checkCurrentNetwork = checkCurrentNetwork;
    this.needEnrollmentHelp = needEnrollmentHelp;
    this.seeDoctorsHospitalsInNetwork = seeDoctorsHospitalsInNetwork;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenEnrollmentInfoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenEnrollmentInfoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself. Attaching, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_open_enrollment_info_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenEnrollmentInfoLandingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    // The three lookups run in a fixed order. If check_current_network and need_enrollment_help
    // are found but see_doctors_hospitals_in_network is not, the first two nested bindings are
    // built and then dropped when the third lookup breaks out.
    missingId: {
      id = R.id.check_current_network;
      View checkCurrentNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkCurrentNetwork == null) {
        break missingId;
      }
      // Each nested bind runs straight after its own null check, so a found item is wrapped before
      // the next lookup starts.
      ListItemOpenEnrollmentInfoBinding binding_checkCurrentNetwork = ListItemOpenEnrollmentInfoBinding.bind(checkCurrentNetwork);

      id = R.id.need_enrollment_help;
      View needEnrollmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (needEnrollmentHelp == null) {
        break missingId;
      }
      ListItemOpenEnrollmentInfoBinding binding_needEnrollmentHelp = ListItemOpenEnrollmentInfoBinding.bind(needEnrollmentHelp);

      id = R.id.see_doctors_hospitals_in_network;
      View seeDoctorsHospitalsInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorsHospitalsInNetwork == null) {
        break missingId;
      }
      ListItemOpenEnrollmentInfoBinding binding_seeDoctorsHospitalsInNetwork = ListItemOpenEnrollmentInfoBinding.bind(seeDoctorsHospitalsInNetwork);

      // Reached only when all three items were found. The cast requires the layout root to be a
      // MaterialCardView.
      return new FragmentOpenEnrollmentInfoLandingBinding((MaterialCardView) rootView,
          binding_checkCurrentNetwork, binding_needEnrollmentHelp, binding_seeDoctorsHospitalsInNetwork);
    }
    // id still holds the id of the lookup that broke out, and getResourceName gives its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
