/*
 * Binds the fragment_me layout into typed fields: inflate creates the view tree, bind checks each
 * required child in a fixed order and builds the instance, and the private constructor only stores
 * what bind found. Three children are wrapped in nested bindings of other generated classes, and
 * one included invite layout is assembled by hand from its two children. Binding stops at the
 * first missing view with a NullPointerException naming its resource id, so a layout that no
 * longer matches fails as soon as bind runs rather than leaving a null field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.core.designsystem.legacy.component.Banner;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.SectionedRowsView;

import invite.NoButtonClickListener;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionedRowsView billingSection;

  /**
   * This and consentRowTwo are separate bindings of the same row layout, each built from the view
   * found under its own id.
   */
  @NonNull
  public final ViewProfileTabTermsAndPoliciesBinding consentRowOne;

  @NonNull
  public final ViewProfileTabTermsAndPoliciesBinding consentRowTwo;

  @NonNull
  public final SectionedRowsView contactUsSection;

  @NonNull
  public final ImageView coverageCardChevron;

  @NonNull
  public final ConstraintLayout coverageContainer;

  @NonNull
  public final ImageView coverageIcon;

  @NonNull
  public final AppCompatTextView coverageLabel;

  @NonNull
  public final SectionedRowsView developerMenu;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final ConstraintLayout familySettingsContainer;

  @NonNull
  public final AppCompatTextView familySettingsLabel;

  @NonNull
  public final SectionedRowsView insuranceSection;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final ImageView meCardChevron;

  @NonNull
  public final ConstraintLayout meContainer;

  /**
   * A nested binding, not a view. It is built by passing the view found under R.id.meToolbar to
   * that class's bind, and its views are reached through its own fields.
   */
  @NonNull
  public final ViewToolbarTypeTwoBinding meToolbar;

  @NonNull
  public final ImageView memberCardChevron;

  @NonNull
  public final Banner migrationBanner;

  @NonNull
  public final ImageView notificationsCardChevron;

  @NonNull
  public final ConstraintLayout notificationsContainer;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final AppCompatTextView notificationsLabel;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView pillCoverage;

  @NonNull
  public final TextView pillNoCoverage;

  /**
   * Not a view: an object built in bind from the invite layout, cast to LinearLayout, together
   * with its action and message children.
   */
  @NonNull
  public final NoButtonClickListener sendInviteLayout;

  @NonNull
  public final Card topContainer;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView tvMemberNameInitials;

  /**
   * Takes every view already checked by bind; it does no checks itself and only assigns fields.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionedRowsView billingSection,
      @NonNull ViewProfileTabTermsAndPoliciesBinding consentRowOne,
      @NonNull ViewProfileTabTermsAndPoliciesBinding consentRowTwo,
      @NonNull SectionedRowsView contactUsSection, @NonNull ImageView coverageCardChevron,
      @NonNull ConstraintLayout coverageContainer, @NonNull ImageView coverageIcon,
      @NonNull AppCompatTextView coverageLabel, @NonNull SectionedRowsView developerMenu,
      @NonNull ImageView familyIcon, @NonNull ConstraintLayout familySettingsContainer,
      @NonNull AppCompatTextView familySettingsLabel, @NonNull SectionedRowsView insuranceSection,
      @NonNull LinearLayout llCardContainer, @NonNull ImageView meCardChevron,
      @NonNull ConstraintLayout meContainer, @NonNull ViewToolbarTypeTwoBinding meToolbar,
      @NonNull ImageView memberCardChevron, @NonNull Banner migrationBanner,
      @NonNull ImageView notificationsCardChevron,
      @NonNull ConstraintLayout notificationsContainer, @NonNull ImageView notificationsIcon,
      @NonNull AppCompatTextView notificationsLabel, @NonNull NestedScrollView nsvContainer,
      @NonNull TextView pillCoverage, @NonNull TextView pillNoCoverage,
      @NonNull NoButtonClickListener sendInviteLayout, @NonNull Card topContainer,
      @NonNull AppCompatTextView tvMemberName,
      @NonNull AppCompatTextView tvMemberNameInitials) {
    this.rootView = rootView;
    this.billingSection = billingSection;
    this.consentRowOne = consentRowOne;
    this.consentRowTwo = consentRowTwo;
    this.contactUsSection = contactUsSection;
    this.coverageCardChevron = coverageCardChevron;
    this.coverageContainer = coverageContainer;
    this.coverageIcon = coverageIcon;
    this.coverageLabel = coverageLabel;
    this.developerMenu = developerMenu;
    this.familyIcon = familyIcon;
    this.familySettingsContainer = familySettingsContainer;
    this.familySettingsLabel = familySettingsLabel;
    this.insuranceSection = insuranceSection;
    this.llCardContainer = llCardContainer;
    this.meCardChevron = meCardChevron;
    this.meContainer = meContainer;
    this.meToolbar = meToolbar;
    this.memberCardChevron = memberCardChevron;
    this.migrationBanner = migrationBanner;
    this.notificationsCardChevron = notificationsCardChevron;
    this.notificationsContainer = notificationsContainer;
    this.notificationsIcon = notificationsIcon;
    this.notificationsLabel = notificationsLabel;
    this.nsvContainer = nsvContainer;
    this.pillCoverage = pillCoverage;
    this.pillNoCoverage = pillNoCoverage;
    this.sendInviteLayout = sendInviteLayout;
    this.topContainer = topContainer;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameInitials = tvMemberNameInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout since bind already cast it.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. The root is attached
    // separately afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Lookups run in the order of the fields. A null result breaks out of this labelled block with
    // id still set to the failed lookup, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.billingSection;
      SectionedRowsView billingSection = ViewBindings.findChildViewById(rootView, id);
      if (billingSection == null) {
        break missingId;
      }

      id = R.id.consentRowOne;
      // Looked up as a plain View because only the nested binding, not the view, is kept in a
      // field.
      View consentRowOne = ViewBindings.findChildViewById(rootView, id);
      if (consentRowOne == null) {
        break missingId;
      }
      // Built straight after its lookup, so this nested binding is created before any later id in
      // this method is checked.
      ViewProfileTabTermsAndPoliciesBinding binding_consentRowOne = ViewProfileTabTermsAndPoliciesBinding.bind(consentRowOne);

      id = R.id.consentRowTwo;
      // Same row layout as consentRowOne; a missing consentRowTwo is reported under its own id,
      // not the first row's.
      View consentRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (consentRowTwo == null) {
        break missingId;
      }
      ViewProfileTabTermsAndPoliciesBinding binding_consentRowTwo = ViewProfileTabTermsAndPoliciesBinding.bind(consentRowTwo);

      id = R.id.contactUsSection;
      SectionedRowsView contactUsSection = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSection == null) {
        break missingId;
      }

      id = R.id.coverage_card_chevron;
      ImageView coverageCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (coverageCardChevron == null) {
        break missingId;
      }

      id = R.id.coverageContainer;
      ConstraintLayout coverageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverageContainer == null) {
        break missingId;
      }

      id = R.id.coverageIcon;
      ImageView coverageIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverageIcon == null) {
        break missingId;
      }

      id = R.id.coverageLabel;
      AppCompatTextView coverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (coverageLabel == null) {
        break missingId;
      }

      id = R.id.developerMenu;
      SectionedRowsView developerMenu = ViewBindings.findChildViewById(rootView, id);
      if (developerMenu == null) {
        break missingId;
      }

      id = R.id.familyIcon;
      ImageView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.familySettingsContainer;
      ConstraintLayout familySettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (familySettingsContainer == null) {
        break missingId;
      }

      id = R.id.familySettingsLabel;
      AppCompatTextView familySettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (familySettingsLabel == null) {
        break missingId;
      }

      id = R.id.insuranceSection;
      SectionedRowsView insuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSection == null) {
        break missingId;
      }

      id = R.id.llCardContainer;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.me_card_chevron;
      ImageView meCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (meCardChevron == null) {
        break missingId;
      }

      id = R.id.meContainer;
      ConstraintLayout meContainer = ViewBindings.findChildViewById(rootView, id);
      if (meContainer == null) {
        break missingId;
      }

      // Kept as a plain View since only its binding is stored.
      id = R.id.meToolbar;
      View meToolbar = ViewBindings.findChildViewById(rootView, id);
      if (meToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is created here, before the remaining ids are looked up.
      ViewToolbarTypeTwoBinding binding_meToolbar = ViewToolbarTypeTwoBinding.bind(meToolbar);

      id = R.id.member_card_chevron;
      ImageView memberCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (memberCardChevron == null) {
        break missingId;
      }

      id = R.id.migrationBanner;
      Banner migrationBanner = ViewBindings.findChildViewById(rootView, id);
      if (migrationBanner == null) {
        break missingId;
      }

      id = R.id.notifications_card_chevron;
      ImageView notificationsCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCardChevron == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      ConstraintLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.notificationsIcon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.notificationsLabel;
      AppCompatTextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.pillCoverage;
      TextView pillCoverage = ViewBindings.findChildViewById(rootView, id);
      if (pillCoverage == null) {
        break missingId;
      }

      id = R.id.pillNoCoverage;
      TextView pillNoCoverage = ViewBindings.findChildViewById(rootView, id);
      if (pillNoCoverage == null) {
        break missingId;
      }

      id = R.id.sendInviteLayout;
      // Kept as a plain View for the child lookups below; it is cast only when the wrapper object
      // is built.
      View sendInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteLayout == null) {
        break missingId;
      }

      // Children of the included invite layout are reported against that layout's resources.
      int inviteId = com.solrador.android.patient.R.id.sendInviteAction;
      // These ids come from a separate resource class and are searched for only under
      // sendInviteLayout, not under the whole root.
      Button sendInviteAction = ViewBindings.findChildViewById(sendInviteLayout, inviteId);
      if (sendInviteAction == null) {
        // A missing invite child throws here directly instead of breaking out, because id would
        // still name sendInviteLayout, which was found.
        String missingInviteId = sendInviteLayout.getResources().getResourceName(inviteId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingInviteId));
      }

      inviteId = com.solrador.android.patient.R.id.sendInviteMessage;
      AppCompatTextView sendInviteMessage = ViewBindings.findChildViewById(sendInviteLayout, inviteId);
      if (sendInviteMessage == null) {
        String missingInviteId = sendInviteLayout.getResources().getResourceName(inviteId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingInviteId));
      }
      // The cast fails with ClassCastException if the view under R.id.sendInviteLayout is not a
      // LinearLayout; the two children found above are handed in with it.
      NoButtonClickListener binding_sendInviteLayout = new NoButtonClickListener(
          (LinearLayout) sendInviteLayout, sendInviteAction, sendInviteMessage);

      // Checking resumes on the main root, after the invite layout and its children have passed.
      id = R.id.topContainer;
      Card topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_name_initials;
      AppCompatTextView tvMemberNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNameInitials == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // top view is not a ConstraintLayout, and the three nested bindings are passed in place of
      // their views.
      return new FragmentMeBinding((ConstraintLayout) rootView, billingSection, binding_consentRowOne,
          binding_consentRowTwo, contactUsSection, coverageCardChevron, coverageContainer,
          coverageIcon, coverageLabel, developerMenu, familyIcon, familySettingsContainer,
          familySettingsLabel, insuranceSection, llCardContainer, meCardChevron, meContainer,
          binding_meToolbar, memberCardChevron, migrationBanner, notificationsCardChevron,
          notificationsContainer, notificationsIcon, notificationsLabel, nsvContainer, pillCoverage,
          pillNoCoverage, binding_sendInviteLayout, topContainer, tvMemberName,
          tvMemberNameInitials);
    }
    // Example: if coverageIcon is absent, the break happens with id equal to R.id.coverageIcon,
    // and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
