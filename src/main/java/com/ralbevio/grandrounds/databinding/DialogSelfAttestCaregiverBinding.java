/*
 * Gives typed access to the views of the dialog_self_attest_caregiver layout, so callers need no
 * lookups of their own. Both inflate overloads inflate the layout, add it to a parent if asked,
 * and pass the root to bind. bind looks up 24 child ids in a fixed order, stops at the first one
 * it cannot find, and throws an exception naming that id. Two children, noExplanationChildInfo and
 * viewRecipient, are wrapped in their own ListItemCaregiverDependentBinding instead of being
 * stored as plain views. Every field is final and set once in the private constructor, so an
 * instance always exposes the same views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the dialog's root
 * through getRoot without knowing this class.
 */
public final class DialogSelfAttestCaregiverBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type depends on the cast in
   * bind, which fails if the layout's root is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout defaultContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Holds a nested binding, built by ListItemCaregiverDependentBinding.bind on the view found
   * under this id, not the view itself; reach the item's children through it.
   */
  @NonNull
  public final ListItemCaregiverDependentBinding noExplanationChildInfo;

  @NonNull
  public final ConstraintLayout noExplanationContainer;

  @NonNull
  public final AppCompatTextView noExplanationDescription;

  @NonNull
  public final AppCompatTextView noExplanationTitle;

  @NonNull
  public final ConstraintLayout retryContainer;

  @NonNull
  public final AppCompatTextView retryDescription;

  @NonNull
  public final AppCompatImageView retryImg;

  @NonNull
  public final TextView retryTitle;

  /**
   * The three Space fields are required like every other child, so removing a spacer from the
   * layout makes bind throw even though nothing may use it.
   */
  @NonNull
  public final Space spaceRetryTop;

  @NonNull
  public final Space spaceSuccessTop;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final AppCompatTextView successDescription;

  @NonNull
  public final AppCompatImageView successImg;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView tvNewCrisisDescription;

  @NonNull
  public final AppCompatTextView tvNewCrisisTitle;

  /**
   * Also a nested binding over an included item, created the same way as noExplanationChildInfo
   * but from a different id.
   */
  @NonNull
  public final ListItemCaregiverDependentBinding viewRecipient;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view; callers can use each field without a null check.
   */
  private DialogSelfAttestCaregiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ConstraintLayout defaultContainer,
      @NonNull ConstraintLayout mainContainer,
      @NonNull ListItemCaregiverDependentBinding noExplanationChildInfo,
      @NonNull ConstraintLayout noExplanationContainer,
      @NonNull AppCompatTextView noExplanationDescription,
      @NonNull AppCompatTextView noExplanationTitle, @NonNull ConstraintLayout retryContainer,
      @NonNull AppCompatTextView retryDescription, @NonNull AppCompatImageView retryImg,
      @NonNull TextView retryTitle, @NonNull Space spaceRetryTop, @NonNull Space spaceSuccessTop,
      @NonNull Space spaceTop, @NonNull ConstraintLayout successContainer,
      @NonNull AppCompatTextView successDescription, @NonNull AppCompatImageView successImg,
      @NonNull TextView successTitle, @NonNull TextView titleView,
      @NonNull AppCompatTextView tvNewCrisisDescription,
      @NonNull AppCompatTextView tvNewCrisisTitle,
      @NonNull ListItemCaregiverDependentBinding viewRecipient) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.defaultContainer = defaultContainer;
    this.mainContainer = mainContainer;
    this.noExplanationChildInfo = noExplanationChildInfo;
    this.noExplanationContainer = noExplanationContainer;
    this.noExplanationDescription = noExplanationDescription;
    this.noExplanationTitle = noExplanationTitle;
    this.retryContainer = retryContainer;
    this.retryDescription = retryDescription;
    this.retryImg = retryImg;
    this.retryTitle = retryTitle;
    this.spaceRetryTop = spaceRetryTop;
    this.spaceSuccessTop = spaceSuccessTop;
    this.spaceTop = spaceTop;
    this.successContainer = successContainer;
    this.successDescription = successDescription;
    this.successImg = successImg;
    this.successTitle = successTitle;
    this.titleView = titleView;
    this.tvNewCrisisDescription = tvNewCrisisDescription;
    this.tvNewCrisisTitle = tvNewCrisisTitle;
    this.viewRecipient = viewRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfAttestCaregiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, so layout_ attributes on the
    // layout's root element are not applied until the view is added somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfAttestCaregiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than parent,
    // while a non-null parent still provides the LayoutParams; the manual addView below then does
    // the attaching.
    View root = inflater.inflate(R.layout.dialog_self_attest_caregiver, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views are already in the parent's hierarchy when
    // bind searches them.
    return bind(root);
  }

  @NonNull
  public static DialogSelfAttestCaregiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which skips the return; for example, if retryImg is missing, id ends as
    // R.id.retryImg and the lookups after it never run.
    missingId: {
      id = R.id.btnContainer;
      // The generic result is cast to the declared local type, so a view of an unexpected class
      // under this id throws ClassCastException here rather than yielding null.
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.defaultContainer;
      ConstraintLayout defaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.noExplanationChildInfo;
      View noExplanationChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (noExplanationChildInfo == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, so any failure inside the nested bind surfaces
      // before the lookups that follow it.
      ListItemCaregiverDependentBinding binding_noExplanationChildInfo = ListItemCaregiverDependentBinding.bind(noExplanationChildInfo);

      id = R.id.noExplanationContainer;
      ConstraintLayout noExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noExplanationContainer == null) {
        break missingId;
      }

      id = R.id.noExplanationDescription;
      AppCompatTextView noExplanationDescription = ViewBindings.findChildViewById(rootView, id);
      if (noExplanationDescription == null) {
        break missingId;
      }

      id = R.id.noExplanationTitle;
      AppCompatTextView noExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (noExplanationTitle == null) {
        break missingId;
      }

      id = R.id.retryContainer;
      ConstraintLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.retryDescription;
      AppCompatTextView retryDescription = ViewBindings.findChildViewById(rootView, id);
      if (retryDescription == null) {
        break missingId;
      }

      id = R.id.retryImg;
      AppCompatImageView retryImg = ViewBindings.findChildViewById(rootView, id);
      if (retryImg == null) {
        break missingId;
      }

      id = R.id.retryTitle;
      TextView retryTitle = ViewBindings.findChildViewById(rootView, id);
      if (retryTitle == null) {
        break missingId;
      }

      id = R.id.spaceRetryTop;
      Space spaceRetryTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceRetryTop == null) {
        break missingId;
      }

      id = R.id.spaceSuccessTop;
      Space spaceSuccessTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceSuccessTop == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.successContainer;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.successDescription;
      AppCompatTextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.successImg;
      AppCompatImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNewCrisisDescription;
      AppCompatTextView tvNewCrisisDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCrisisDescription == null) {
        break missingId;
      }

      id = R.id.tvNewCrisisTitle;
      AppCompatTextView tvNewCrisisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCrisisTitle == null) {
        break missingId;
      }

      id = R.id.viewRecipient;
      View viewRecipient = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipient == null) {
        break missingId;
      }
      ListItemCaregiverDependentBinding binding_viewRecipient = ListItemCaregiverDependentBinding.bind(viewRecipient);

      // Reached only when all 24 lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogSelfAttestCaregiverBinding((ConstraintLayout) rootView, btnContainer,
          btnNegative, btnPositive, defaultContainer, mainContainer, binding_noExplanationChildInfo,
          noExplanationContainer, noExplanationDescription, noExplanationTitle, retryContainer,
          retryDescription, retryImg, retryTitle, spaceRetryTop, spaceSuccessTop, spaceTop,
          successContainer, successDescription, successImg, successTitle, titleView,
          tvNewCrisisDescription, tvNewCrisisTitle, binding_viewRecipient);
    }
    // getResourceName turns the failing id into the package:type/entry form, such as
    // package:id/btnPositive, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so callers never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
