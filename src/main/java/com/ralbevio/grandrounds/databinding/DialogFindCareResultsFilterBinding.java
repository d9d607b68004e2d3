/*
 * Binds the views of the dialog_find_care_results_filter layout to typed final fields, so callers
 * reach each widget without doing their own id lookups. A caller either inflates the layout
 * through one of the two inflate overloads, which then call bind, or passes an already inflated
 * root straight to bind. bind looks up every required id under that root in a fixed order. It
 * builds the instance only when all twenty-one views are found, and otherwise throws with the
 * first missing id. The finished object holds view references and nothing else.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralbevio.grandrounds.R;

public final class DialogFindCareResultsFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor from bind's lookups,
   * so a binding keeps pointing at the views of the root it was built from.
   */
  @NonNull
  public final RadioButton any;

  @NonNull
  public final RadioButton anyGender;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RadioGroup distanceRadioGroup;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final RadioButton fiveMiles;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageGroup;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RadioButton tenMiles;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton twentyMiles;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private DialogFindCareResultsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton any, @NonNull RadioButton anyGender,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView distance,
      @NonNull RadioGroup distanceRadioGroup, @NonNull RadioButton female,
      @NonNull View firstDivider, @NonNull RadioButton fiveMiles, @NonNull TextView from,
      @NonNull TextView gender, @NonNull RadioGroup genderRadioGroup,
      @NonNull TextView language, @NonNull LinearLayout languageGroup, @NonNull RadioButton male,
      @NonNull Button save, @NonNull ScrollView scrollView, @NonNull View secondDivider,
      @NonNull RadioButton tenMiles, @NonNull View thirdDivider, @NonNull Toolbar toolbar,
      @NonNull RadioButton twentyMiles) {
    this.rootView = rootView;
    this.any = any;
    this.anyGender = anyGender;
    this.appBarLayout = appBarLayout;
    this.distance = distance;
    this.distanceRadioGroup = distanceRadioGroup;
    this.female = female;
    this.firstDivider = firstDivider;
    this.fiveMiles = fiveMiles;
    this.from = from;
    this.gender = gender;
    this.genderRadioGroup = genderRadioGroup;
    this.language = language;
    this.languageGroup = languageGroup;
    this.male = male;
    this.save = save;
    this.scrollView = scrollView;
    this.secondDivider = secondDivider;
    this.tenMiles = tenMiles;
    this.thirdDivider = thirdDivider;
    this.toolbar = toolbar;
    this.twentyMiles = twentyMiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static DialogFindCareResultsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindCareResultsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_find_care_results_filter, parent, false);
    // Passing true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. If it is not, every lookup can
   * succeed and the cast in the return still throws ClassCastException.
   */
  @NonNull
  public static DialogFindCareResultsFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Only reaching the return inside the block avoids the throw below.
    missingId: {
      id = R.id.any;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id. A view
      // found with an incompatible class fails with ClassCastException at the assignment, not
      // through the null path.
      RadioButton any = ViewBindings.findChildViewById(rootView, id);
      if (any == null) {
        break missingId;
      }

      id = R.id.anyGender;
      RadioButton anyGender = ViewBindings.findChildViewById(rootView, id);
      if (anyGender == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceRadioGroup;
      RadioGroup distanceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (distanceRadioGroup == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fiveMiles;
      RadioButton fiveMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiveMiles == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      LinearLayout languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.tenMiles;
      RadioButton tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twentyMiles;
      RadioButton twentyMiles = ViewBindings.findChildViewById(rootView, id);
      if (twentyMiles == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if both distance and
      // save are absent, distance is checked fourth and save fifteenth, so only distance is
      // reported.
      return new DialogFindCareResultsFilterBinding((ConstraintLayout) rootView, any, anyGender,
          appBarLayout, distance, distanceRadioGroup, female, firstDivider, fiveMiles, from,
          gender, genderRadioGroup, language, languageGroup, male, save, scrollView, secondDivider,
          tenMiles, thirdDivider, toolbar, twentyMiles);
    }
    // Turns the numeric id into its full resource name so the error message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
