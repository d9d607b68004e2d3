/*
 * Wraps the inflated onboarding layout in an object whose public fields point straight at its
 * child views, so screen code needs no lookups of its own. Callers either go through inflate,
 * which creates the view and hands it to bind, or call bind on a view they already hold. bind
 * finds each child by resource ID in a fixed order and wraps the included loader view in a
 * GreyoutLoaderBinding. It builds the object only once every required view has been found, and
 * otherwise throws rather than return a partly filled binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind never casts it, so the layout's top element may be of any
   * view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GreyoutLoaderBinding activityOnboardingLoader;

  @Nullable
  public final ConstraintLayout activityOnboardingParent;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNewHere;

  @NonNull
  public final ImageView ivVideoPlayPause;

  @Nullable
  public final Guideline landscapeGuide;

  @NonNull
  public final LinearLayout llActionContainer;

  @NonNull
  public final ImageView newLogoImageView;

  @Nullable
  public final ConstraintLayout newSplash;

  @Nullable
  public final ConstraintLayout splash;

  @Nullable
  public final View splashIconDivider;

  @Nullable
  public final ImageView splashRedesignLogo;

  @NonNull
  public final ConstraintLayout splashWithVideos;

  @NonNull
  public final ImageView topSplashImage;

  @NonNull
  public final AppCompatTextView versionTextView;

  @Nullable
  public final Guideline verticalDivider;

  @NonNull
  public final ViewPager2 videoPager;

  @NonNull
  public final CircularProgressIndicator videoPlayerProgress;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TabLayout videosTabLayout;

  /**
   * Private, so instances come only from bind, which has already found every non-null argument;
   * the constructor just stores the references.
   */
  private ActivityOnboardingBinding(@NonNull View rootView,
      @NonNull GreyoutLoaderBinding activityOnboardingLoader,
      @Nullable ConstraintLayout activityOnboardingParent, @NonNull Button btnLogin,
      @NonNull Button btnNewHere, @NonNull ImageView ivVideoPlayPause,
      @Nullable Guideline landscapeGuide, @NonNull LinearLayout llActionContainer,
      @NonNull ImageView newLogoImageView, @Nullable ConstraintLayout newSplash,
      @Nullable ConstraintLayout splash, @Nullable View splashIconDivider,
      @Nullable ImageView splashRedesignLogo, @NonNull ConstraintLayout splashWithVideos,
      @NonNull ImageView topSplashImage, @NonNull AppCompatTextView versionTextView,
      @Nullable Guideline verticalDivider, @NonNull ViewPager2 videoPager,
      @NonNull CircularProgressIndicator videoPlayerProgress, @NonNull PlayerView videoView,
      @NonNull TabLayout videosTabLayout) {
    this.rootView = rootView;
    this.activityOnboardingLoader = activityOnboardingLoader;
    this.activityOnboardingParent = activityOnboardingParent;
    this.btnLogin = btnLogin;
    this.btnNewHere = btnNewHere;
    this.ivVideoPlayPause = ivVideoPlayPause;
    this.landscapeGuide = landscapeGuide;
    this.llActionContainer = llActionContainer;
    this.newLogoImageView = newLogoImageView;
    this.newSplash = newSplash;
    this.splash = splash;
    this.splashIconDivider = splashIconDivider;
    this.splashRedesignLogo = splashRedesignLogo;
    this.splashWithVideos = splashWithVideos;
    this.topSplashImage = topSplashImage;
    this.versionTextView = versionTextView;
    this.verticalDivider = verticalDivider;
    this.videoPager = videoPager;
    this.videoPlayerProgress = videoPlayerProgress;
    this.videoView = videoView;
    this.videosTabLayout = videosTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.activity_onboarding;
    // Passing false still lets LayoutInflater use parent to build the root's layout params, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up the child IDs in one fixed order; the first missing required view is the one
   * reported, even if later ones are missing too.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a check fails it still names the missing
    // view at the throw below.
    int id;
    // Nothing breaks out of this labelled block: a failed check skips the rest of the nested ifs
    // and falls through to the throw, while success returns from inside.
    missingId: {
      id = R.id.activity_onboarding_loader;
      View activityOnboardingLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingLoader != null) {
        // The loader is wrapped as soon as it is found, so the field holds a binding over its
        // children rather than the bare view.
        GreyoutLoaderBinding binding_activityOnboardingLoader = GreyoutLoaderBinding.bind(activityOnboardingLoader);
        id = R.id.activity_onboarding_parent;
        // No null check follows, so a missing parent container is passed on as null; the
        // Guideline, splash, divider and redesign logo lookups below behave the same way.
        ConstraintLayout activityOnboardingParent = ViewBindings.findChildViewById(rootView, id);
        id = R.id.btn_login;
        Button btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
          id = R.id.btn_new_here;
          Button btnNewHere = ViewBindings.findChildViewById(rootView, id);
          if (btnNewHere != null) {
            id = R.id.ivVideoPlayPause;
            ImageView ivVideoPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlayPause != null) {
              id = R.id.landscapeGuide;
              // id is set to ll_action_container straight after this optional lookup and before
              // the next check, so it never names an optional view when a check fails.
              Guideline landscapeGuide = ViewBindings.findChildViewById(rootView, id);
              id = R.id.ll_action_container;
              LinearLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
              if (llActionContainer != null) {
                id = R.id.newLogoImageView;
                ImageView newLogoImageView = ViewBindings.findChildViewById(rootView, id);
                if (newLogoImageView != null) {
                  id = R.id.new_splash;
                  ConstraintLayout newSplash = ViewBindings.findChildViewById(rootView, id);
                  id = R.id.splash;
                  ConstraintLayout splash = ViewBindings.findChildViewById(rootView, id);
                  id = R.id.splash_icon_divider;
                  View splashIconDivider = ViewBindings.findChildViewById(rootView, id);
                  id = R.id.splashRedesignLogo;
                  ImageView splashRedesignLogo = ViewBindings.findChildViewById(rootView, id);
                  id = R.id.splash_with_videos;
                  ConstraintLayout splashWithVideos = ViewBindings.findChildViewById(rootView, id);
                  if (splashWithVideos != null) {
                    id = R.id.top_splash_image;
                    ImageView topSplashImage = ViewBindings.findChildViewById(rootView, id);
                    if (topSplashImage != null) {
                      id = R.id.version_text_view;
                      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
                      if (versionTextView != null) {
                        id = R.id.verticalDivider;
                        Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
                        id = R.id.videoPager;
                        ViewPager2 videoPager = ViewBindings.findChildViewById(rootView, id);
                        if (videoPager != null) {
                          id = R.id.videoPlayerProgress;
                          CircularProgressIndicator videoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
                          if (videoPlayerProgress != null) {
                            id = R.id.video_view;
                            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
                            if (videoView != null) {
                              id = R.id.videosTabLayout;
                              TabLayout videosTabLayout = ViewBindings.findChildViewById(rootView, id);
                              if (videosTabLayout != null) {
                                // Reached only when all thirteen required lookups succeeded; the
                                // optional views are passed through as found, possibly null.
                                return new ActivityOnboardingBinding(rootView, binding_activityOnboardingLoader, activityOnboardingParent, btnLogin, btnNewHere, ivVideoPlayPause, landscapeGuide, llActionContainer, newLogoImageView, newSplash, splash, splashIconDivider, splashRedesignLogo, splashWithVideos, topSplashImage, versionTextView, verticalDivider, videoPager, videoPlayerProgress, videoView, videosTabLayout);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if btn_new_here is absent, id still equals R.id.btn_new_here, the remaining ifs are
    // skipped, and getResourceName turns that ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
