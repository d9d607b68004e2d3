/*
 * Wraps the inflated activity_migration layout and holds direct references to its eleven required
 * child views, so callers reach them without doing their own ID lookups. Either inflate method
 * builds the view tree and passes it to bind, or a caller hands bind a tree that is already
 * inflated. bind resolves each child by ID in a fixed order and calls the private constructor only
 * once every child is found. A missing child stops binding with a NullPointerException naming that
 * ID, so any instance that exists has every field set.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.unifiedIntake.assessment.AssessmentProgress;

public final class ActivityMigrationBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the same view given to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView checkingAccountText;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AssessmentProgress dummyProgressBar;

  /**
   * A nested ConstraintLayout found by ID under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout migrationStatusErrorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHelp;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking it
   * is non-null.
   */
  private ActivityMigrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView checkingAccountText,
      @NonNull AppCompatTextView description, @NonNull AssessmentProgress dummyProgressBar,
      @NonNull ConstraintLayout migrationStatusErrorContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView subtitle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarHelp, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkingAccountText = checkingAccountText;
    this.description = description;
    this.dummyProgressBar = dummyProgressBar;
    this.migrationStatusErrorContainer = migrationStatusErrorContainer;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.toolbarHelp = toolbarHelp;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment, so the inflated root gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent, and bind always receives that root; parent only supplies layout params here. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrationBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    // Lookups run in this order, so only the first absent view is reported; for example, if
    // btnNegative is found but btnPositive is not, the block exits with id equal to
    // R.id.btnPositive and no later view is checked.
    missingId: {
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

      id = R.id.checking_account_text;
      TextView checkingAccountText = ViewBindings.findChildViewById(rootView, id);
      if (checkingAccountText == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dummyProgressBar;
      AssessmentProgress dummyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dummyProgressBar == null) {
        break missingId;
      }

      id = R.id.migrationStatusErrorContainer;
      ConstraintLayout migrationStatusErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (migrationStatusErrorContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHelp;
      TextView toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; a root of another type
      // throws ClassCastException here even when every child was found.
      return new ActivityMigrationBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          checkingAccountText, description, dummyProgressBar, migrationStatusErrorContainer,
          progressBar, subtitle, toolbar, toolbarHelp, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so a missing btnPositive yields "Missing required view with ID: "
    // followed by a name ending in id/btnPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
