/*
 * Holds typed references to the views of the family settings overview layout, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and builds an instance
 * only when every lookup succeeds. The first missing child stops the search and raises a
 * NullPointerException naming that id, and a root that is not a ScrollView fails the final cast.
 * The loading area is wrapped in its own nested binding rather than kept as a bare view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

import loading.LoadingLayoutBinding;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this class; every field
 * is final and set once by the private constructor, which only bind calls, so a built instance
 * never holds a null view.
 */
public final class FragmentFamilySettingsOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type comes from the cast in bind, not
   * from a lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout additionalMembersList;

  @NonNull
  public final Button btnAddFamilyMember;

  @NonNull
  public final Button emptyFamilySettingsAddChildButton;

  @NonNull
  public final TextView emptyFamilySettingsDescription;

  @NonNull
  public final ShapeableImageView emptyFamilySettingsImage;

  @NonNull
  public final TextView emptyFamilySettingsTitle;

  @NonNull
  public final ShapeableImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyStateContent;

  @NonNull
  public final TextView errorFamilySettingsDescription;

  @NonNull
  public final ShapeableImageView errorFamilySettingsImage;

  @NonNull
  public final Button errorFamilySettingsRefresh;

  @NonNull
  public final TextView errorFamilySettingsTitle;

  @NonNull
  public final LinearLayout errorStateContent;

  @NonNull
  public final ConstraintLayout familySettingsContentView;

  @NonNull
  public final ConstraintLayout familySettingsEmptyView;

  @NonNull
  public final ConstraintLayout familySettingsErrorView;

  @NonNull
  public final ConstraintLayout familySettingsListView;

  @NonNull
  public final ConstraintLayout familyUnderCareEmptyState;

  @NonNull
  public final ImageView ivAdultsDescriptionIcon;

  @NonNull
  public final ImageView ivMinorDescriptionIcon;

  /**
   * Unlike the other fields this is a binding object, not a View; it wraps the view found under
   * R.id.loadingLayout, so its children are reached through it.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final LinearLayout minorMembersList;

  @NonNull
  public final TextView subHeader1;

  @NonNull
  public final TextView subHeader2;

  @NonNull
  public final AppCompatTextView tvAdultsDescriptionText;

  @NonNull
  public final AppCompatTextView tvEmptyFamilyText;

  @NonNull
  public final TextView tvMinorsDescriptionText;

  /**
   * Parameter order matches the argument order in bind, and many parameters share a type
   * (TextView, ConstraintLayout, Button, ShapeableImageView), so swapping two same-typed arguments
   * would still compile while wiring the wrong views to the fields.
   */
  private FragmentFamilySettingsOverviewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout additionalMembersList, @NonNull Button btnAddFamilyMember,
      @NonNull Button emptyFamilySettingsAddChildButton,
      @NonNull TextView emptyFamilySettingsDescription,
      @NonNull ShapeableImageView emptyFamilySettingsImage,
      @NonNull TextView emptyFamilySettingsTitle, @NonNull ShapeableImageView emptyIcon,
      @NonNull LinearLayout emptyStateContent, @NonNull TextView errorFamilySettingsDescription,
      @NonNull ShapeableImageView errorFamilySettingsImage, @NonNull Button errorFamilySettingsRefresh,
      @NonNull TextView errorFamilySettingsTitle, @NonNull LinearLayout errorStateContent,
      @NonNull ConstraintLayout familySettingsContentView,
      @NonNull ConstraintLayout familySettingsEmptyView,
      @NonNull ConstraintLayout familySettingsErrorView,
      @NonNull ConstraintLayout familySettingsListView,
      @NonNull ConstraintLayout familyUnderCareEmptyState,
      @NonNull ImageView ivAdultsDescriptionIcon, @NonNull ImageView ivMinorDescriptionIcon,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull LinearLayout minorMembersList,
      @NonNull TextView subHeader1, @NonNull TextView subHeader2,
      @NonNull AppCompatTextView tvAdultsDescriptionText,
      @NonNull AppCompatTextView tvEmptyFamilyText,
      @NonNull TextView tvMinorsDescriptionText) {
    this.rootView = rootView;
    this.additionalMembersList = additionalMembersList;
    this.btnAddFamilyMember = btnAddFamilyMember;
    this.emptyFamilySettingsAddChildButton = emptyFamilySettingsAddChildButton;
    this.emptyFamilySettingsDescription = emptyFamilySettingsDescription;
    this.emptyFamilySettingsImage = emptyFamilySettingsImage;
    this.emptyFamilySettingsTitle = emptyFamilySettingsTitle;
    this.emptyIcon = emptyIcon;
    this.emptyStateContent = emptyStateContent;
    this.errorFamilySettingsDescription = errorFamilySettingsDescription;
    this.errorFamilySettingsImage = errorFamilySettingsImage;
    this.errorFamilySettingsRefresh = errorFamilySettingsRefresh;
    this.errorFamilySettingsTitle = errorFamilySettingsTitle;
    this.errorStateContent = errorStateContent;
    this.familySettingsContentView = familySettingsContentView;
    this.familySettingsEmptyView = familySettingsEmptyView;
    this.familySettingsErrorView = familySettingsErrorView;
    this.familySettingsListView = familySettingsListView;
    this.familyUnderCareEmptyState = familyUnderCareEmptyState;
    this.ivAdultsDescriptionIcon = ivAdultsDescriptionIcon;
    this.ivMinorDescriptionIcon = ivMinorDescriptionIcon;
    this.loadingLayout = loadingLayout;
    this.minorMembersList = minorMembersList;
    this.subHeader1 = subHeader1;
    this.subHeader2 = subHeader2;
    this.tvAdultsDescriptionText = tvAdultsDescriptionText;
    this.tvEmptyFamilyText = tvEmptyFamilyText;
    this.tvMinorsDescriptionText = tvMinorsDescriptionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; the narrower return type is allowed because
    // ViewBinding declares getRoot as returning View.
    return rootView;
  }

  @NonNull
  public static FragmentFamilySettingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
    // and nothing is attached, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; false makes inflate
    // return the inflated root itself rather than the parent, and attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.fragment_family_settings_overview, parent, false);
    // Precondition: attachToParent true with a null parent fails here with a NullPointerException
    // from addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups search only below the inflated root, so
    // attaching does not affect what it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySettingsOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Code after this labeled block is reached only through a break, so when the throw below runs,
    // id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.additionalMembersList;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id; the generic result is cast on assignment, so a view of the wrong class would throw
      // ClassCastException instead of yielding null.
      LinearLayout additionalMembersList = ViewBindings.findChildViewById(rootView, id);
      if (additionalMembersList == null) {
        break missingId;
      }

      id = R.id.btnAddFamilyMember;
      Button btnAddFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamilyMember == null) {
        break missingId;
      }

      id = R.id.empty_family_settings_add_child_button;
      Button emptyFamilySettingsAddChildButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamilySettingsAddChildButton == null) {
        break missingId;
      }

      id = R.id.empty_family_settings_description;
      TextView emptyFamilySettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamilySettingsDescription == null) {
        break missingId;
      }

      id = R.id.empty_family_settings_image;
      ShapeableImageView emptyFamilySettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamilySettingsImage == null) {
        break missingId;
      }

      id = R.id.empty_family_settings_title;
      TextView emptyFamilySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamilySettingsTitle == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ShapeableImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_content;
      LinearLayout emptyStateContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContent == null) {
        break missingId;
      }

      id = R.id.error_family_settings_description;
      TextView errorFamilySettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorFamilySettingsDescription == null) {
        break missingId;
      }

      id = R.id.error_family_settings_image;
      ShapeableImageView errorFamilySettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (errorFamilySettingsImage == null) {
        break missingId;
      }

      id = R.id.error_family_settings_refresh;
      Button errorFamilySettingsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (errorFamilySettingsRefresh == null) {
        break missingId;
      }

      id = R.id.error_family_settings_title;
      TextView errorFamilySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorFamilySettingsTitle == null) {
        break missingId;
      }

      id = R.id.error_state_content;
      LinearLayout errorStateContent = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContent == null) {
        break missingId;
      }

      id = R.id.family_settings_content_view;
      ConstraintLayout familySettingsContentView = ViewBindings.findChildViewById(rootView, id);
      if (familySettingsContentView == null) {
        break missingId;
      }

      id = R.id.family_settings_empty_view;
      ConstraintLayout familySettingsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (familySettingsEmptyView == null) {
        break missingId;
      }

      id = R.id.family_settings_error_view;
      ConstraintLayout familySettingsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (familySettingsErrorView == null) {
        break missingId;
      }

      id = R.id.family_settings_list_view;
      ConstraintLayout familySettingsListView = ViewBindings.findChildViewById(rootView, id);
      if (familySettingsListView == null) {
        break missingId;
      }

      id = R.id.familyUnderCareEmptyState;
      ConstraintLayout familyUnderCareEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (familyUnderCareEmptyState == null) {
        break missingId;
      }

      id = R.id.ivAdultsDescriptionIcon;
      ImageView ivAdultsDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdultsDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.ivMinorDescriptionIcon;
      ImageView ivMinorDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMinorDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Looked up as a plain View because it is wrapped in a nested binding on the next step
      // rather than stored directly.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Bound right after its lookup succeeds and before the remaining ids are checked, so work
      // inside the nested bind happens even if a later lookup then fails.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.minorMembersList;
      LinearLayout minorMembersList = ViewBindings.findChildViewById(rootView, id);
      if (minorMembersList == null) {
        break missingId;
      }

      id = R.id.subHeader1;
      TextView subHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader1 == null) {
        break missingId;
      }

      id = R.id.subHeader2;
      TextView subHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader2 == null) {
        break missingId;
      }

      id = R.id.tvAdultsDescriptionText;
      AppCompatTextView tvAdultsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvEmptyFamilyText;
      AppCompatTextView tvEmptyFamilyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFamilyText == null) {
        break missingId;
      }

      id = R.id.tvMinorsDescriptionText;
      TextView tvMinorsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorsDescriptionText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views; the cast throws
      // ClassCastException if bind was handed a root that is not a ScrollView, even though every
      // child was found.
      return new FragmentFamilySettingsOverviewBinding((ScrollView) rootView, additionalMembersList,
          btnAddFamilyMember, emptyFamilySettingsAddChildButton, emptyFamilySettingsDescription,
          emptyFamilySettingsImage, emptyFamilySettingsTitle, emptyIcon, emptyStateContent,
          errorFamilySettingsDescription, errorFamilySettingsImage, errorFamilySettingsRefresh,
          errorFamilySettingsTitle, errorStateContent, familySettingsContentView,
          familySettingsEmptyView, familySettingsErrorView, familySettingsListView,
          familyUnderCareEmptyState, ivAdultsDescriptionIcon, ivMinorDescriptionIcon,
          binding_loadingLayout, minorMembersList, subHeader1, subHeader2, tvAdultsDescriptionText,
          tvEmptyFamilyText, tvMinorsDescriptionText);
    }
    // The id from the failing step becomes a readable name; for example, if btnAddFamilyMember is
    // absent, id is R.id.btnAddFamilyMember and getResourceName returns a string in
    // package:type/entry form ending in id/btnAddFamilyMember. This local shares its name with the
    // label above without clashing, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops at the first break; a
    // layout missing several ids yields one message naming the earliest in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
