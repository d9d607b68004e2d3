/*
 * Binds the view_provider_results_empty_state layout to typed final fields: a ConstraintLayout
 * root holding a scroll view, a title, two paragraphs, a reasons list, a learn-more text and two
 * buttons. Both inflate overloads end in bind, which looks up all eight children by id and only
 * then calls the private constructor. Lookups run in alphabetical order of their ids, so when
 * several views are missing the exception names the alphabetically first of them.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewProviderResultsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button messageCareTeamButton;

  @NonNull
  public final TextView paragraphOne;

  @NonNull
  public final TextView paragraphTwo;

  @NonNull
  public final TextView providersRankLearnMore;

  @NonNull
  public final TextView reasonsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button startNewSearchButton;

  @NonNull
  public final TextView title;

  private ViewProviderResultsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button messageCareTeamButton, @NonNull TextView paragraphOne,
      @NonNull TextView paragraphTwo, @NonNull TextView providersRankLearnMore,
      @NonNull TextView reasonsList, @NonNull ScrollView scrollView,
      @NonNull Button startNewSearchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.messageCareTeamButton = messageCareTeamButton;
    this.paragraphOne = paragraphOne;
    this.paragraphTwo = paragraphTwo;
    this.providersRankLearnMore = providersRankLearnMore;
    this.reasonsList = reasonsList;
    this.scrollView = scrollView;
    this.startNewSearchButton = startNewSearchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProviderResultsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProviderResultsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, since LayoutInflater would then return the parent
    // rather than the root that bind and its ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.view_provider_results_empty_state, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderResultsEmptyStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was not
      // found. For example, if only reasonsList is absent, the first four lookups succeed and the
      // message ends with package:id/reasonsList.
      id = R.id.messageCareTeamButton;
      Button messageCareTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCareTeamButton == null) {
        break missingId;
      }

      id = R.id.paragraphOne;
      TextView paragraphOne = ViewBindings.findChildViewById(rootView, id);
      if (paragraphOne == null) {
        break missingId;
      }

      id = R.id.paragraphTwo;
      TextView paragraphTwo = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTwo == null) {
        break missingId;
      }

      id = R.id.providersRankLearnMore;
      TextView providersRankLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (providersRankLearnMore == null) {
        break missingId;
      }

      id = R.id.reasonsList;
      TextView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startNewSearchButton;
      Button startNewSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (startNewSearchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though every
      // child was found.
      return new ViewProviderResultsEmptyStateBinding((ConstraintLayout) rootView,
          messageCareTeamButton, paragraphOne, paragraphTwo, providersRankLearnMore, reasonsList,
          scrollView, startNewSearchButton, title);
    }
    // getResourceName turns the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
