/*
 * Binds the spending empty-state layout, whose root is a ScrollView rather than a
 * ConstraintLayout. It finds four required children by id: a ContactCareCardView, an image and two
 * text views. inflate builds the tree, optionally adds it to a parent, and always finishes in
 * bind. bind can also wrap an existing tree, and it throws naming the first id it cannot find.
 * getRoot returns the ScrollView type, so callers need no cast to use scrolling methods.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareCardView;

public final class SpendingEmptyStateBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the layout's root; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A custom view from the contactCareTeamCard package; bind requires it to be present like the
   * plain widgets.
   */
  @NonNull
  public final ContactCareCardView contactCareTeamCard;

  @NonNull
  public final ImageView ivCareTeam;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private SpendingEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull ContactCareCardView contactCareTeamCard, @NonNull ImageView ivCareTeam,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactCareTeamCard = contactCareTeamCard;
    this.ivCareTeam = ivCareTeam;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendingEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendingEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so the returned view is the ScrollView root and not the
    // parent.
    View root = inflater.inflate(R.layout.spending_empty_state, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendingEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.contactCareTeamCard;
      // The result is assigned to ContactCareCardView, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      ContactCareCardView contactCareTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamCard == null) {
        break missingId;
      }

      // From here on the layout ids are snake_case (iv_care_team, tv_sub_title, tv_title) while
      // the fields are camelCase, so a search by field name will not find these ids in the layout.
      id = R.id.iv_care_team;
      ImageView ivCareTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivCareTeam == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ScrollView means a root of any other type throws ClassCastException once all
      // four children are found.
      return new SpendingEmptyStateBinding((ScrollView) rootView, contactCareTeamCard, ivCareTeam,
          tvSubTitle, tvTitle);
    }
    // With contactCareTeamCard present but iv_care_team absent, the message names iv_care_team and
    // the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
