/*
 * Binds the item_team_member_tile_redesign layout, whose root is a Card that the binding keeps
 * both as its root and as cardCareTeamMember. Inside that root, bind finds another Card
 * (cardRoleStatus), the CircularImageView tileMemberImage, the AppCompatTextView fields
 * tileMemberName and tileMemberRole, and the TextView tvRoleStatus. Both inflate overloads lead to
 * bind, and a binding object exists only once all five child lookups succeed.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.core.designsystem.views.CircularImageView;
import com.ralbevio.grandrounds.R;

public final class ItemTeamMemberTileRedesignBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  @NonNull
  public final Card cardCareTeamMember;

  @NonNull
  public final Card cardRoleStatus;

  @NonNull
  public final CircularImageView tileMemberImage;

  @NonNull
  public final AppCompatTextView tileMemberName;

  @NonNull
  public final AppCompatTextView tileMemberRole;

  @NonNull
  public final TextView tvRoleStatus;

  private ItemTeamMemberTileRedesignBinding(@NonNull Card rootView,
      @NonNull Card cardCareTeamMember, @NonNull Card cardRoleStatus,
      @NonNull CircularImageView tileMemberImage, @NonNull AppCompatTextView tileMemberName,
      @NonNull AppCompatTextView tileMemberRole, @NonNull TextView tvRoleStatus) {
    this.rootView = rootView;
    this.cardCareTeamMember = cardCareTeamMember;
    this.cardRoleStatus = cardRoleStatus;
    this.tileMemberImage = tileMemberImage;
    this.tileMemberName = tileMemberName;
    this.tileMemberRole = tileMemberRole;
    this.tvRoleStatus = tvRoleStatus;
  }

  /**
   * Returns the same Card as cardCareTeamMember, since bind passes the one root for both.
   */
  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberTileRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberTileRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_member_tile_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberTileRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root as cardCareTeamMember needs no lookup. Only the five children below it are
      // searched, and if any of them is absent the method throws.
      Card cardCareTeamMember = (Card) rootView;

      // cardRoleStatus is searched by id under the root and its declared type is Card, so the view
      // found must be a Card or the assignment fails with ClassCastException.
      id = R.id.cardRoleStatus;
      Card cardRoleStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardRoleStatus == null) {
        break missingId;
      }

      id = R.id.tileMemberImage;
      CircularImageView tileMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberImage == null) {
        break missingId;
      }

      id = R.id.tileMemberName;
      AppCompatTextView tileMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberName == null) {
        break missingId;
      }

      id = R.id.tileMemberRole;
      AppCompatTextView tileMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberRole == null) {
        break missingId;
      }

      id = R.id.tvRoleStatus;
      TextView tvRoleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleStatus == null) {
        break missingId;
      }

      return new ItemTeamMemberTileRedesignBinding((Card) rootView, cardCareTeamMember,
          cardRoleStatus, tileMemberImage, tileMemberName, tileMemberRole, tvRoleStatus);
    }
    // id still holds the id of the first absent view. For instance, if tvRoleStatus alone is
    // missing, the four earlier lookups succeed and the message names tvRoleStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
