/*
 * Holds typed references to the views of the fragment_browser layout. Two of these are nested
 * bindings for included layouts rather than plain views. inflate builds the tree and calls bind,
 * which checks each id in order and binds each included layout as soon as its root is found. When
 * every lookup succeeds, the private constructor stores the results; otherwise bind throws, naming
 * the first id it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareCustomLoader;
import com.ralbevio.grandrounds.views.CustomWebView;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View. Its own views are reached through it, and its root is the
   * view found under browser_fragment_toolbar.
   */
  @NonNull
  public final ViewToolbarTypeThreeBinding browserFragmentToolbar;

  @NonNull
  public final ConstraintLayout customLoader;

  /**
   * Also a nested binding, built by ViewFindCareWebErrorBinding.bind from the view found under
   * find_care_error.
   */
  @NonNull
  public final ViewFindCareWebErrorBinding findCareError;

  /**
   * A custom view class, so the view under this id must be a FindCareCustomLoader or a subclass,
   * or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FindCareCustomLoader findCareRecommendationLoader;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView tvLoadingMsg;

  @NonNull
  public final CustomWebView wvContent;

  /**
   * Private: only bind calls this, and only after every lookup and nested bind has succeeded.
   */
  private FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarTypeThreeBinding browserFragmentToolbar,
      @NonNull ConstraintLayout customLoader, @NonNull ViewFindCareWebErrorBinding findCareError,
      @NonNull FindCareCustomLoader findCareRecommendationLoader, @NonNull ProgressBar pbLoader,
      @NonNull AppCompatTextView tvLoadingMsg, @NonNull CustomWebView wvContent) {
    this.rootView = rootView;
    this.browserFragmentToolbar = browserFragmentToolbar;
    this.customLoader = customLoader;
    this.findCareError = findCareError;
    this.findCareRecommendationLoader = findCareRecommendationLoader;
    this.pbLoader = pbLoader;
    this.tvLoadingMsg = tvLoadingMsg;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own root comes back. The parent only
    // supplies layout params, and attachment happens below through addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.browser_fragment_toolbar;
      View browserFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserFragmentToolbar == null) {
        break missingId;
      }
      // The included layout is bound immediately after its root is found. If a view is missing
      // inside it, the nested bind throws first, naming that inner id, and the ids checked after
      // this line are never reached.
      ViewToolbarTypeThreeBinding viewBrowserFragmentToolbarBinding = ViewToolbarTypeThreeBinding.bind(browserFragmentToolbar);

      id = R.id.custom_loader;
      ConstraintLayout customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }

      id = R.id.find_care_error;
      View findCareError = ViewBindings.findChildViewById(rootView, id);
      if (findCareError == null) {
        break missingId;
      }
      ViewFindCareWebErrorBinding viewFindCareErrorBinding = ViewFindCareWebErrorBinding.bind(findCareError);

      id = R.id.find_care_recommendation_loader;
      FindCareCustomLoader findCareRecommendationLoader = ViewBindings.findChildViewById(rootView, id);
      if (findCareRecommendationLoader == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      AppCompatTextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      id = R.id.wv_content;
      CustomWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, viewBrowserFragmentToolbarBinding,
          customLoader, viewFindCareErrorBinding, findCareRecommendationLoader, pbLoader, tvLoadingMsg,
          wvContent);
    }
    // Resolves the numeric id to its full "<package>:id/<name>" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
