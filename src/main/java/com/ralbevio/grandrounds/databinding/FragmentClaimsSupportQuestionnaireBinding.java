/*
 * Binds the questionnaire layout, whose root is a NestedScrollView holding a ConstraintLayout
 * content area. That area has a title, a required-field disclaimer, a RecyclerView, a divider and
 * a continue button. Callers create the holder through inflate, which inflates detached and
 * optionally adds the root to a parent, or through bind on a view they already hold. bind checks
 * six ids in order and throws on the first absent one, so a returned holder has every field set.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentClaimsSupportQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Typed as plain View, so the lookup accepts any widget class carrying this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView questionnaireRecycler;

  @NonNull
  public final AppCompatTextView requiredDisclaimer;

  @NonNull
  public final AppCompatTextView screenTitle;

  private FragmentClaimsSupportQuestionnaireBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatButton continueButton,
      @NonNull View divider, @NonNull RecyclerView questionnaireRecycler,
      @NonNull AppCompatTextView requiredDisclaimer, @NonNull AppCompatTextView screenTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.continueButton = continueButton;
    this.divider = divider;
    this.questionnaireRecycler = questionnaireRecycler;
    this.requiredDisclaimer = requiredDisclaimer;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, the outermost view, not contentView.
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSupportQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSupportQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the returned view; the addView below attaches
    // it only when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_claims_support_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSupportQuestionnaireBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // contentView is searched below rootView like the other ids, so it must be a descendant of
      // the scroll view rather than the root itself.
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.questionnaireRecycler;
      RecyclerView questionnaireRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireRecycler == null) {
        break missingId;
      }

      id = R.id.requiredDisclaimer;
      AppCompatTextView requiredDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (requiredDisclaimer == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a NestedScrollView; any other root
      // throws ClassCastException.
      return new FragmentClaimsSupportQuestionnaireBinding((NestedScrollView) rootView, contentView,
          continueButton, divider, questionnaireRecycler, requiredDisclaimer, screenTitle);
    }
    // id still holds the last value assigned before the break. For example, it is
    // R.id.questionnaireRecycler when the three earlier lookups succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
