/*
 * Holds typed references to the views of the fragment_edit_family_member layout, whose root is a
 * ScrollView, so callers reach each child through a field instead of repeated ID lookups. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves each child by
 * resource ID and wraps the two included sub-layouts in their own bindings. Only then does it call
 * the private constructor. An instance is therefore either fully populated or never created,
 * because a missing child makes bind throw. The embedded memberInfo binding comes from
 * FragmentFamilySettingsMemberInfoBinding.bind, so its children are checked in the same pass.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

import loading.LoadingLayoutBinding;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls, so
 * every reference has been checked non-null before an instance exists.
 */
public final class FragmentEditFamilyMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to this type, so the layout's
   * top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Card accountStatusCard;

  @NonNull
  public final ConstraintLayout accountStatusContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Button btnBecomeCaregiver;

  @NonNull
  public final Button btnReSendInvite;

  @NonNull
  public final Card cardStatus;

  @NonNull
  public final ImageView coverageCardChevron;

  @NonNull
  public final ConstraintLayout coverageContainer;

  @NonNull
  public final ImageView coverageIcon;

  @NonNull
  public final AppCompatTextView coverageLabel;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final ImageView ivIconBanner;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * A nested binding for an included layout rather than a View. It is built by
   * LoadingLayoutBinding.bind from the view found under R.id.loadingLayout.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final FrameLayout memberCoverageContainer;

  /**
   * A nested binding produced by FragmentFamilySettingsMemberInfoBinding.bind, giving access to
   * the member's name and detail fields through one more field hop.
   */
  @NonNull
  public final FragmentFamilySettingsMemberInfoBinding memberInfo;

  @NonNull
  public final FrameLayout memberInfoFrameLayout;

  @NonNull
  public final TextView pillCoverage;

  @NonNull
  public final TextView pillNoCoverage;

  @NonNull
  public final ConstraintLayout statusPillContainer;

  @NonNull
  public final AppCompatTextView tvAccountStatus;

  @NonNull
  public final AppCompatTextView tvBannerText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDescription;

  @NonNull
  public final Card updateCoverageCard;

  /**
   * Private so that bind is the only way in, which guarantees each argument is non-null. It only
   * stores references and does no lookup of its own.
   */
  private FragmentEditFamilyMemberBinding(@NonNull ScrollView rootView,
      @NonNull Card accountStatusCard, @NonNull ConstraintLayout accountStatusContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull Button btnBecomeCaregiver,
      @NonNull Button btnReSendInvite, @NonNull Card cardStatus,
      @NonNull ImageView coverageCardChevron, @NonNull ConstraintLayout coverageContainer,
      @NonNull ImageView coverageIcon, @NonNull AppCompatTextView coverageLabel,
      @NonNull ImageView ivCloseBanner, @NonNull ImageView ivIconBanner,
      @NonNull ImageView ivStatusIcon, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull FrameLayout memberCoverageContainer,
      @NonNull FragmentFamilySettingsMemberInfoBinding memberInfo,
      @NonNull FrameLayout memberInfoFrameLayout, @NonNull TextView pillCoverage,
      @NonNull TextView pillNoCoverage, @NonNull ConstraintLayout statusPillContainer,
      @NonNull AppCompatTextView tvAccountStatus, @NonNull AppCompatTextView tvBannerText,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvStatusDescription,
      @NonNull Card updateCoverageCard) {
    this.rootView = rootView;
    this.accountStatusCard = accountStatusCard;
    this.accountStatusContainer = accountStatusContainer;
    this.bannerContainer = bannerContainer;
    this.btnBecomeCaregiver = btnBecomeCaregiver;
    this.btnReSendInvite = btnReSendInvite;
    this.cardStatus = cardStatus;
    this.coverageCardChevron = coverageCardChevron;
    this.coverageContainer = coverageContainer;
    this.coverageIcon = coverageIcon;
    this.coverageLabel = coverageLabel;
    this.ivCloseBanner = ivCloseBanner;
    this.ivIconBanner = ivIconBanner;
    this.ivStatusIcon = ivStatusIcon;
    this.loadingLayout = loadingLayout;
    this.memberCoverageContainer = memberCoverageContainer;
    this.memberInfo = memberInfo;
    this.memberInfoFrameLayout = memberInfoFrameLayout;
    this.pillCoverage = pillCoverage;
    this.pillNoCoverage = pillNoCoverage;
    this.statusPillContainer = statusPillContainer;
    this.tvAccountStatus = tvAccountStatus;
    this.tvBannerText = tvBannerText;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.updateCoverageCard = updateCoverageCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static FragmentEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching, so parent only supplies layout params
    // here. Inflating with true would return the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_edit_family_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFamilyMemberBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a shared error path: a break jumps past the
    // return to the throw below. id is assigned just before each lookup, so it still holds the
    // resource that failed. Lookups run in the order written, so when several views are missing,
    // the error names the earliest one in this sequence.
    missingId: {
      id = R.id.accountStatusCard;
      Card accountStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusCard == null) {
        break missingId;
      }

      id = R.id.accountStatusContainer;
      ConstraintLayout accountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusContainer == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnBecomeCaregiver;
      Button btnBecomeCaregiver = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeCaregiver == null) {
        break missingId;
      }

      id = R.id.btnReSendInvite;
      Button btnReSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendInvite == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      Card cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      // The layout ID is coverage_card_chevron while the field is coverageCardChevron, so an error
      // for this view names the underscored resource.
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

      id = R.id.ivCloseBanner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.ivIconBanner;
      ImageView ivIconBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBanner == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Fetched as a plain View because it is the root of an included layout; typed access comes
      // from the nested binding built next.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The include is bound here, before the remaining lookups. Any exception
      // LoadingLayoutBinding.bind raises surfaces before the later IDs of this layout are checked.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.memberCoverageContainer;
      FrameLayout memberCoverageContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberCoverageContainer == null) {
        break missingId;
      }

      id = R.id.memberInfo;
      View memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }
      // FragmentFamilySettingsMemberInfoBinding.bind casts this view to ConstraintLayout and looks
      // up its children. If one is missing, it throws its own exception naming that child, so the
      // error may name an ID from the included layout rather than from this one.
      FragmentFamilySettingsMemberInfoBinding binding_memberInfo = FragmentFamilySettingsMemberInfoBinding.bind(memberInfo);

      id = R.id.memberInfoFrameLayout;
      FrameLayout memberInfoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoFrameLayout == null) {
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

      id = R.id.statusPillContainer;
      ConstraintLayout statusPillContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusPillContainer == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      AppCompatTextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvBannerText;
      AppCompatTextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      AppCompatTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = R.id.updateCoverageCard;
      Card updateCoverageCard = ViewBindings.findChildViewById(rootView, id);
      if (updateCoverageCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a ScrollView
      // and throws ClassCastException otherwise, even though all children were found.
      return new FragmentEditFamilyMemberBinding((ScrollView) rootView, accountStatusCard,
          accountStatusContainer, bannerContainer, btnBecomeCaregiver, btnReSendInvite, cardStatus,
          coverageCardChevron, coverageContainer, coverageIcon, coverageLabel, ivCloseBanner,
          ivIconBanner, ivStatusIcon, binding_loadingLayout, memberCoverageContainer,
          binding_memberInfo, memberInfoFrameLayout, pillCoverage, pillNoCoverage,
          statusPillContainer, tvAccountStatus, tvBannerText, tvStatus, tvStatusDescription,
          updateCoverageCard);
    }
    // getResourceName turns the numeric ID into a readable resource name. For example, a failed
    // tvStatus lookup yields a name ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time
    // signal, and a layout that lacks a view fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
