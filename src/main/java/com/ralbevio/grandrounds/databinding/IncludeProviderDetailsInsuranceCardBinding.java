/*
 * Wraps the card layout include_provider_details_insurance_card and exposes seventeen children,
 * among them two buttons, two constraint Groups, a LinearLayout and a nested warning binding.
 * inflate inflates the layout and hands it to bind. bind resolves the ids in a fixed order and
 * builds the binding only after every lookup succeeds. The missingDataWarning child is not stored
 * as a raw view: bind passes it to ProviderDetailsWarningMessageBinding.bind and keeps the binding
 * that comes back. An absent id ends bind with a NullPointerException that names the id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class IncludeProviderDetailsInsuranceCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyContent;

  @NonNull
  public final AppCompatButton checkStatusForOtherPlansBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A constraint Group, which passes the visibility set on it to the views it references. This
   * field and preferredProviderGroup can each switch a block of the card on or off in one call.
   */
  @NonNull
  public final Group insuranceInfo;

  @NonNull
  public final TextView insuranceLabel;

  /**
   * Holds the binding built from the view found under R.id.missingDataWarning, not that view
   * itself.
   */
  @NonNull
  public final ProviderDetailsWarningMessageBinding missingDataWarning;

  @NonNull
  public final TextView network;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView preferredProviderDescription;

  @NonNull
  public final Group preferredProviderGroup;

  @NonNull
  public final ImageView preferredProviderIcon;

  @NonNull
  public final TextView preferredProviderLabel;

  @NonNull
  public final LinearLayout referralNotice;

  @NonNull
  public final TextView referralNoticeText;

  @NonNull
  public final AppCompatButton viewPlanInformation;

  /**
   * Private; bind is its only caller and passes in the nested binding it has already built.
   */
  private IncludeProviderDetailsInsuranceCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bodyContent, @NonNull AppCompatButton checkStatusForOtherPlansBtn,
      @NonNull View divider, @NonNull View divider2, @NonNull Group insuranceInfo,
      @NonNull TextView insuranceLabel,
      @NonNull ProviderDetailsWarningMessageBinding missingDataWarning, @NonNull TextView network,
      @NonNull ImageView networkIcon, @NonNull TextView plan,
      @NonNull TextView preferredProviderDescription, @NonNull Group preferredProviderGroup,
      @NonNull ImageView preferredProviderIcon, @NonNull TextView preferredProviderLabel,
      @NonNull LinearLayout referralNotice, @NonNull TextView referralNoticeText,
      @NonNull AppCompatButton viewPlanInformation) {
    this.rootView = rootView;
    this.bodyContent = bodyContent;
    this.checkStatusForOtherPlansBtn = checkStatusForOtherPlansBtn;
    this.divider = divider;
    this.divider2 = divider2;
    this.insuranceInfo = insuranceInfo;
    this.insuranceLabel = insuranceLabel;
    this.missingDataWarning = missingDataWarning;
    this.network = network;
    this.networkIcon = networkIcon;
    this.plan = plan;
    this.preferredProviderDescription = preferredProviderDescription;
    this.preferredProviderGroup = preferredProviderGroup;
    this.preferredProviderIcon = preferredProviderIcon;
    this.preferredProviderLabel = preferredProviderLabel;
    this.referralNotice = referralNotice;
    this.referralNoticeText = referralNoticeText;
    this.viewPlanInformation = viewPlanInformation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProviderDetailsInsuranceCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static IncludeProviderDetailsInsuranceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the card root even when parent is given; if
    // attaching was asked for, it is done next with addView.
    View root = inflater.inflate(R.layout.include_provider_details_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProviderDetailsInsuranceCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the first one that failed.
    int id;
    // Lookups stop at the first miss. For example, if everything through insuranceInfo resolves
    // but R.id.insurance_label does not, id is R.id.insurance_label at the break, and the nested
    // warning binding is never built.
    missingId: {
      id = R.id.bodyContent;
      TextView bodyContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }

      id = R.id.checkStatusForOtherPlansBtn;
      AppCompatButton checkStatusForOtherPlansBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusForOtherPlansBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.insuranceInfo;
      Group insuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfo == null) {
        break missingId;
      }

      // This id is written insurance_label, unlike the camel-case ids around it, and a failure
      // here shows that form in the message.
      id = R.id.insurance_label;
      TextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.missingDataWarning;
      // Looked up as a plain View, so this lookup puts no type requirement on it.
      View missingDataWarning = ViewBindings.findChildViewById(rootView, id);
      if (missingDataWarning == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws comes out before
      // network through viewPlanInformation are checked.
      ProviderDetailsWarningMessageBinding binding_missingDataWarning = ProviderDetailsWarningMessageBinding.bind(missingDataWarning);

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.networkIcon;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.preferredProviderDescription;
      TextView preferredProviderDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferredProviderDescription == null) {
        break missingId;
      }

      id = R.id.preferredProviderGroup;
      Group preferredProviderGroup = ViewBindings.findChildViewById(rootView, id);
      if (preferredProviderGroup == null) {
        break missingId;
      }

      id = R.id.preferredProviderIcon;
      ImageView preferredProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredProviderIcon == null) {
        break missingId;
      }

      id = R.id.preferredProviderLabel;
      TextView preferredProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredProviderLabel == null) {
        break missingId;
      }

      id = R.id.referralNotice;
      LinearLayout referralNotice = ViewBindings.findChildViewById(rootView, id);
      if (referralNotice == null) {
        break missingId;
      }

      id = R.id.referralNoticeText;
      TextView referralNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (referralNoticeText == null) {
        break missingId;
      }

      id = R.id.viewPlanInformation;
      AppCompatButton viewPlanInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanInformation == null) {
        break missingId;
      }

      // The card cast comes last, after all children and the nested binding exist; a root of
      // another type throws ClassCastException.
      return new IncludeProviderDetailsInsuranceCardBinding((MaterialCardView) rootView, bodyContent,
          checkStatusForOtherPlansBtn, divider, divider2, insuranceInfo, insuranceLabel,
          binding_missingDataWarning, network, networkIcon, plan, preferredProviderDescription,
          preferredProviderGroup, preferredProviderIcon, preferredProviderLabel, referralNotice,
          referralNoticeText, viewPlanInformation);
    }
    // getResourceName gives the package:type/entry form for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
