/*
 * Gives typed access to the views of the find-care interview layout: the question text and its
 * scroll container, the options list, the two buttons, the toolbar and the loader views. inflate
 * builds the layout from R.layout.activity_find_care_interview and hands its root to bind, while
 * bind can also be called on an existing root. bind looks up each of the eight children by ID in a
 * fixed order and builds the holder only when all are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class ActivityFindCareInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConversationQuestion;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final ConstraintLayout customLoader;

  @NonNull
  public final NestedScrollView nsvQuestionContainer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvInterviewOptionsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInterviewQuestion;

  /**
   * Private so that instances come only from bind, which passes only views it has found in the
   * layout.
   */
  private ActivityFindCareInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConversationQuestion, @NonNull Button btnHelp,
      @NonNull ConstraintLayout customLoader, @NonNull NestedScrollView nsvQuestionContainer,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvInterviewOptionsList,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvInterviewQuestion) {
    this.rootView = rootView;
    this.btnConversationQuestion = btnConversationQuestion;
    this.btnHelp = btnHelp;
    this.customLoader = customLoader;
    this.nsvQuestionContainer = nsvQuestionContainer;
    this.pbLoader = pbLoader;
    this.rvInterviewOptionsList = rvInterviewOptionsList;
    this.toolbar = toolbar;
    this.tvInterviewQuestion = tvInterviewQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCareInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCareInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps attaching under this method's
    // control, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_care_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCareInterviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The root is cast to ConstraintLayout only at construction, so a root of another type passes
    // every lookup below and then throws ClassCastException there.
    missingId: {
      id = R.id.btn_conversation_question;
      Button btnConversationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationQuestion == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.custom_loader;
      ConstraintLayout customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }

      id = R.id.nsv_question_container;
      NestedScrollView nsvQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionContainer == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_interview_options_list;
      RecyclerView rvInterviewOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterviewOptionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_interview_question;
      AppCompatTextView tvInterviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewQuestion == null) {
        break missingId;
      }

      return new ActivityFindCareInterviewBinding((ConstraintLayout) rootView,
          btnConversationQuestion, btnHelp, customLoader, nsvQuestionContainer, pbLoader,
          rvInterviewOptionsList, toolbar, tvInterviewQuestion);
    }
    // id holds the ID of the failed lookup. If, say, btn_help is absent, btn_conversation_question
    // has already been found, id equals R.id.btn_help, and the later six children are never
    // checked; the message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
