/*
 * Binds the cost FAQ screen: a toolbar, title and help texts, two images, a ConstraintLayout
 * container, a NestedScrollView, a VideoView with its ProgressBar, and four sections each wrapped
 * in an ExpandedViewItemBinding. inflate creates the view tree and hands it to bind. bind resolves
 * thirteen children in a fixed order and wraps each section view in its child binding as soon as
 * that view is found. The result is an immutable set of references. The section bindings give
 * callers the views inside each section without further ID lookups on this screen.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ActivityCostFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final Toolbar faqToolbar;

  @NonNull
  public final ConstraintLayout messageCareTeam;

  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView nextImg;

  /**
   * The four section fields hold child bindings rather than raw views; each is built from the view
   * found under the matching section ID.
   */
  @NonNull
  public final ExpandedViewItemBinding sectionFour;

  @NonNull
  public final ExpandedViewItemBinding sectionOne;

  @NonNull
  public final ExpandedViewItemBinding sectionThree;

  @NonNull
  public final ExpandedViewItemBinding sectionTwo;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this private constructor, so every instance comes from a run where all
   * thirteen lookups succeeded.
   */
  private ActivityCostFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatImage,
      @NonNull TextView faqTitle, @NonNull Toolbar faqToolbar,
      @NonNull ConstraintLayout messageCareTeam, @NonNull TextView needHelpText,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView nextImg,
      @NonNull ExpandedViewItemBinding sectionFour,
      @NonNull ExpandedViewItemBinding sectionOne,
      @NonNull ExpandedViewItemBinding sectionThree,
      @NonNull ExpandedViewItemBinding sectionTwo, @NonNull ProgressBar videoProgress,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.faqTitle = faqTitle;
    this.faqToolbar = faqToolbar;
    this.messageCareTeam = messageCareTeam;
    this.needHelpText = needHelpText;
    this.nestedScrollView = nestedScrollView;
    this.nextImg = nextImg;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // parent, if given, only supplies layout params unless attachToParent adds the view, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cost_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostFaqBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // Children are resolved alphabetically by field name, not by screen position; with both
    // needHelpText and videoView missing, the exception names needHelpText because the block is
    // left before videoView is tried.
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.faqToolbar;
      Toolbar faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }

      id = R.id.message_care_team;
      ConstraintLayout messageCareTeam = ViewBindings.findChildViewById(rootView, id);
      if (messageCareTeam == null) {
        break missingId;
      }

      id = R.id.needHelpText;
      TextView needHelpText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.sectionFour;
      // The section is fetched as a plain View because only its ID is checked here; its inner
      // views are resolved by ExpandedViewItemBinding.bind before any later sibling is looked up.
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      // An exception from the child bind is not caught in this method, so it propagates directly
      // instead of reaching the missing-ID message below.
      ExpandedViewItemBinding binding_sectionFour = ExpandedViewItemBinding.bind(sectionFour);

      // Sections are looked up in name order (Four, One, Three, Two), so a missing sectionFour is
      // reported ahead of a missing sectionOne.
      id = R.id.sectionOne;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      ExpandedViewItemBinding binding_sectionOne = ExpandedViewItemBinding.bind(sectionOne);

      id = R.id.sectionThree;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      ExpandedViewItemBinding binding_sectionThree = ExpandedViewItemBinding.bind(sectionThree);

      id = R.id.sectionTwo;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      ExpandedViewItemBinding binding_sectionTwo = ExpandedViewItemBinding.bind(sectionTwo);

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast is applied only after all thirteen lookups and four child binds succeed; a
      // root other than ConstraintLayout throws ClassCastException here.
      return new ActivityCostFaqBinding((ConstraintLayout) rootView, chatImage, faqTitle, faqToolbar,
          messageCareTeam, needHelpText, nestedScrollView, nextImg, binding_sectionFour,
          binding_sectionOne, binding_sectionThree, binding_sectionTwo, videoProgress, videoView);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
