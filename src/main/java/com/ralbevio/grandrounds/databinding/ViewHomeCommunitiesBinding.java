/*
 * Binds the view_home_communities layout. bind finds two BenefitListItemView rows, a bullet text,
 * a help image, a MaterialCardView and two title texts under a LinearLayout root, and inflate
 * builds that layout before handing its root to bind. The root itself also serves as
 * communitiesWrapper, so two fields refer to one object. All lookups run once at bind time, and
 * any missing child aborts the whole binding with an exception that names its id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BenefitListItemView;

public final class ViewHomeCommunitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BenefitListItemView blackHealthHelp;

  @NonNull
  public final AppCompatTextView bulletText;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout communitiesWrapper;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final BenefitListItemView lgbtqHealthHelp;

  @NonNull
  public final MaterialCardView standaloneHelpCard;

  @NonNull
  public final AppCompatTextView tvCommunitiesTitle;

  @NonNull
  public final AppCompatTextView tvHelpTitle;

  private ViewHomeCommunitiesBinding(@NonNull LinearLayout rootView,
      @NonNull BenefitListItemView blackHealthHelp, @NonNull AppCompatTextView bulletText,
      @NonNull LinearLayout communitiesWrapper, @NonNull AppCompatImageView helpImage,
      @NonNull BenefitListItemView lgbtqHealthHelp, @NonNull MaterialCardView standaloneHelpCard,
      @NonNull AppCompatTextView tvCommunitiesTitle, @NonNull AppCompatTextView tvHelpTitle) {
    this.rootView = rootView;
    this.blackHealthHelp = blackHealthHelp;
    this.bulletText = bulletText;
    this.communitiesWrapper = communitiesWrapper;
    this.helpImage = helpImage;
    this.lgbtqHealthHelp = lgbtqHealthHelp;
    this.standaloneHelpCard = standaloneHelpCard;
    this.tvCommunitiesTitle = tvCommunitiesTitle;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is built detached, and no container turns the root's
    // layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned View the layout root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCommunitiesBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If both blackHealthHelp and helpImage
      // are missing, the message names blackHealthHelp, because the block exits at the first null.
      id = R.id.blackHealthHelp;
      // findChildViewById takes its return type from the variable, so a child with this id but of
      // another View class throws ClassCastException here instead of producing the missing-view
      // error.
      BenefitListItemView blackHealthHelp = ViewBindings.findChildViewById(rootView, id);
      if (blackHealthHelp == null) {
        break missingId;
      }

      id = R.id.bulletText;
      AppCompatTextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      // The wrapper is the root itself, and findChildViewById searches only below the root, so it
      // is taken by casting rather than by a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups.
      LinearLayout communitiesWrapper = (LinearLayout) rootView;

      id = R.id.helpImage;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.lgbtqHealthHelp;
      BenefitListItemView lgbtqHealthHelp = ViewBindings.findChildViewById(rootView, id);
      if (lgbtqHealthHelp == null) {
        break missingId;
      }

      id = R.id.standaloneHelpCard;
      MaterialCardView standaloneHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (standaloneHelpCard == null) {
        break missingId;
      }

      id = R.id.tv_communities_title;
      AppCompatTextView tvCommunitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunitiesTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      AppCompatTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      return new ViewHomeCommunitiesBinding((LinearLayout) rootView, blackHealthHelp, bulletText,
          communitiesWrapper, helpImage, lgbtqHealthHelp, standaloneHelpCard, tvCommunitiesTitle,
          tvHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
