/*
 * Holds typed references to the views of the fragment_coaching_welcome layout, rooted at a
 * ConstraintLayout. inflate inflates that layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves twelve children by id in a fixed order and
 * constructs the object only after all are found, so every public field is non-null on any
 * instance. Four of those children are included bullet rows, each wrapped in its own
 * ViewCoachBulletBinding built from the found view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BackButtonView;
import com.ralbevio.grandrounds.views.StyledProgressBar;

public final class FragmentCoachingWelcomeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to it; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView coachAboutContainer;

  @NonNull
  public final AppCompatButton coachingExploreFocusAreas;

  @NonNull
  public final StyledProgressBar coachingWelcomeProgress;

  @NonNull
  public final MaterialCardView containerCTA;

  @NonNull
  public final AppCompatImageView imageCoachGender;

  @NonNull
  public final AppCompatTextView tvCoachHeader;

  @NonNull
  public final AppCompatTextView tvCoachSubHeader;

  @NonNull
  public final BackButtonView viewBackButton;

  /**
   * The first of four ViewCoachBulletBinding fields; each wraps one included bullet row and
   * exposes its views through that binding instead of a raw View.
   */
  @NonNull
  public final ViewCoachBulletBinding viewChatWithCoach1;

  @NonNull
  public final ViewCoachBulletBinding viewChatWithCoach2;

  @NonNull
  public final ViewCoachBulletBinding viewChatWithCoach3;

  @NonNull
  public final ViewCoachBulletBinding viewChatWithCoachAbout;

  /**
   * Private, so instances come only from bind, which passes only non-null references.
   */
  private FragmentCoachingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView coachAboutContainer,
      @NonNull AppCompatButton coachingExploreFocusAreas,
      @NonNull StyledProgressBar coachingWelcomeProgress, @NonNull MaterialCardView containerCTA,
      @NonNull AppCompatImageView imageCoachGender, @NonNull AppCompatTextView tvCoachHeader,
      @NonNull AppCompatTextView tvCoachSubHeader, @NonNull BackButtonView viewBackButton,
      @NonNull ViewCoachBulletBinding viewChatWithCoach1,
      @NonNull ViewCoachBulletBinding viewChatWithCoach2,
      @NonNull ViewCoachBulletBinding viewChatWithCoach3,
      @NonNull ViewCoachBulletBinding viewChatWithCoachAbout) {
    this.rootView = rootView;
    this.coachAboutContainer = coachAboutContainer;
    this.coachingExploreFocusAreas = coachingExploreFocusAreas;
    this.coachingWelcomeProgress = coachingWelcomeProgress;
    this.containerCTA = containerCTA;
    this.imageCoachGender = imageCoachGender;
    this.tvCoachHeader = tvCoachHeader;
    this.tvCoachSubHeader = tvCoachSubHeader;
    this.viewBackButton = viewBackButton;
    this.viewChatWithCoach1 = viewChatWithCoach1;
    this.viewChatWithCoach2 = viewChatWithCoach2;
    this.viewChatWithCoach3 = viewChatWithCoach3;
    this.viewChatWithCoachAbout = viewChatWithCoachAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root carries no parent layout
   * params.
   */
  @NonNull
  public static FragmentCoachingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because inflate would otherwise return the parent instead of the
    // layout root, and bind would then search the wrong view; attachment is done by addView below.
    View root = inflater.inflate(R.layout.fragment_coaching_welcome, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id pointing at the view
    // that was not found; the order below decides which view is named when several are absent.
    missingId: {
      id = R.id.coach_about_container;
      // Searches the root's descendants, not the root itself; the assignment casts to
      // MaterialCardView, so a view of another class under this id throws ClassCastException.
      MaterialCardView coachAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachAboutContainer == null) {
        break missingId;
      }

      id = R.id.coachingExploreFocusAreas;
      AppCompatButton coachingExploreFocusAreas = ViewBindings.findChildViewById(rootView, id);
      if (coachingExploreFocusAreas == null) {
        break missingId;
      }

      id = R.id.coachingWelcomeProgress;
      StyledProgressBar coachingWelcomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (coachingWelcomeProgress == null) {
        break missingId;
      }

      id = R.id.containerCTA;
      MaterialCardView containerCTA = ViewBindings.findChildViewById(rootView, id);
      if (containerCTA == null) {
        break missingId;
      }

      id = R.id.imageCoachGender;
      AppCompatImageView imageCoachGender = ViewBindings.findChildViewById(rootView, id);
      if (imageCoachGender == null) {
        break missingId;
      }

      id = R.id.tvCoachHeader;
      AppCompatTextView tvCoachHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachHeader == null) {
        break missingId;
      }

      id = R.id.tvCoachSubHeader;
      AppCompatTextView tvCoachSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachSubHeader == null) {
        break missingId;
      }

      id = R.id.viewBackButton;
      BackButtonView viewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBackButton == null) {
        break missingId;
      }

      id = R.id.viewChatWithCoach1;
      // Found as a plain View and handed to ViewCoachBulletBinding.bind to build the nested
      // binding for that row; any exception thrown inside that call escapes from here unchanged.
      View viewChatWithCoach1 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatWithCoach1 == null) {
        break missingId;
      }
      ViewCoachBulletBinding binding_viewChatWithCoach1 = ViewCoachBulletBinding.bind(viewChatWithCoach1);

      id = R.id.viewChatWithCoach2;
      View viewChatWithCoach2 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatWithCoach2 == null) {
        break missingId;
      }
      ViewCoachBulletBinding binding_viewChatWithCoach2 = ViewCoachBulletBinding.bind(viewChatWithCoach2);

      id = R.id.viewChatWithCoach3;
      View viewChatWithCoach3 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatWithCoach3 == null) {
        break missingId;
      }
      ViewCoachBulletBinding binding_viewChatWithCoach3 = ViewCoachBulletBinding.bind(viewChatWithCoach3);

      id = R.id.viewChatWithCoachAbout;
      View viewChatWithCoachAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewChatWithCoachAbout == null) {
        break missingId;
      }
      ViewCoachBulletBinding binding_viewChatWithCoachAbout = ViewCoachBulletBinding.bind(viewChatWithCoachAbout);

      // Throws ClassCastException when the layout root is not a ConstraintLayout, even though
      // every lookup has already passed.
      return new FragmentCoachingWelcomeBinding((ConstraintLayout) rootView,
          coachAboutContainer, coachingExploreFocusAreas, coachingWelcomeProgress, containerCTA,
          imageCoachGender, tvCoachHeader, tvCoachSubHeader, viewBackButton,
          binding_viewChatWithCoach1, binding_viewChatWithCoach2, binding_viewChatWithCoach3,
          binding_viewChatWithCoachAbout);
    }
    // Reached only by a break: getResourceName converts the stored id into its package:type/entry
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
