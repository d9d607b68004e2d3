/*
 * Binds the open enrollment help card, whose root is a MaterialCardView holding two included list
 * items. inflate builds the view from its layout and passes the root to bind. bind finds each
 * included item by id and wraps it in a ListItemOpenEnrollmentInfoBinding, so callers reach each
 * item's inner views through those nested bindings. A missing item makes bind throw with that
 * item's resource name.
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

public final class FragmentOpenEnrollmentInfoHelpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListItemOpenEnrollmentInfoBinding talkToCareTeam;

  @NonNull
  public final ListItemOpenEnrollmentInfoBinding viewFaq;

  private FragmentOpenEnrollmentInfoHelpBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItemOpenEnrollmentInfoBinding talkToCareTeam,
      @NonNull ListItemOpenEnrollmentInfoBinding viewFaq) {
    this.rootView = rootView;
    this.talkToCareTeam = talkToCareTeam;
    this.viewFaq = viewFaq;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenEnrollmentInfoHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenEnrollmentInfoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_enrollment_info_help, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenEnrollmentInfoHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run talk_to_care_team first and then view_faq. If both are missing, only
    // talk_to_care_team is reported, because the first break ends the block.
    missingId: {
      id = R.id.talk_to_care_team;
      View talkToCareTeam = ViewBindings.findChildViewById(rootView, id);
      if (talkToCareTeam == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the second lookup begins.
      ListItemOpenEnrollmentInfoBinding binding_talkToCareTeam = ListItemOpenEnrollmentInfoBinding.bind(talkToCareTeam);

      id = R.id.view_faq;
      View viewFaq = ViewBindings.findChildViewById(rootView, id);
      if (viewFaq == null) {
        break missingId;
      }
      ListItemOpenEnrollmentInfoBinding binding_viewFaq = ListItemOpenEnrollmentInfoBinding.bind(viewFaq);

      // The cast requires the layout root to be a MaterialCardView.
      return new FragmentOpenEnrollmentInfoHelpBinding((MaterialCardView) rootView,
          binding_talkToCareTeam, binding_viewFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
