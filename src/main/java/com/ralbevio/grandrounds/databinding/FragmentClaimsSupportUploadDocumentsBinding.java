/*
 * Binds the upload-documents layout: a ConstraintLayout root with title and body text, a document
 * list, a scroll view, and an error banner with its text. It also holds upload, continue and skip
 * buttons. Both inflate overloads end in bind, which resolves nine child ids in a fixed order and
 * throws naming the first one absent. Only a fully resolved set of views produces a holder.
 * Callers reach the views through the public fields and the root through getRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentClaimsSupportUploadDocumentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RecyclerView documentRecycler;

  /**
   * A LinearLayout container; errorTextView is looked up on its own from the root, so bind does
   * not check that it sits inside this banner.
   */
  @NonNull
  public final LinearLayout errorBanner;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView screenBody;

  @NonNull
  public final AppCompatTextView screenTitle;

  /**
   * Looked up as a descendant of the root, so this scroll view is nested inside the
   * ConstraintLayout rather than being the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final AppCompatButton uploadDocumentButton;

  private FragmentClaimsSupportUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull RecyclerView documentRecycler,
      @NonNull LinearLayout errorBanner, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView screenBody, @NonNull AppCompatTextView screenTitle,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatButton skipButton,
      @NonNull AppCompatButton uploadDocumentButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.documentRecycler = documentRecycler;
    this.errorBanner = errorBanner;
    this.errorTextView = errorTextView;
    this.screenBody = screenBody;
    this.screenTitle = screenTitle;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.uploadDocumentButton = uploadDocumentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSupportUploadDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root tag have no container to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSupportUploadDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root; inflating with attach true
    // would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_claims_support_upload_documents, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSupportUploadDocumentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    // A layout missing both skipButton and uploadDocumentButton fails at skipButton, since the
    // lookups stop at the first null and only that id is reported.
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.documentRecycler;
      RecyclerView documentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (documentRecycler == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      LinearLayout errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.screenBody;
      AppCompatTextView screenBody = ViewBindings.findChildViewById(rootView, id);
      if (screenBody == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.uploadDocumentButton;
      AppCompatButton uploadDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentClaimsSupportUploadDocumentsBinding((ConstraintLayout) rootView,
          continueButton, documentRecycler, errorBanner, errorTextView, screenBody, screenTitle,
          scrollView, skipButton, uploadDocumentButton);
    }
    // getResourceName throws Resources.NotFoundException itself if id has no resource entry, in
    // which case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
