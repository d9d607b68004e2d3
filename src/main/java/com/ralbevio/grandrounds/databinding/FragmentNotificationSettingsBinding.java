/*
 * Wraps the notification settings screen's inflated view tree and holds a typed reference to each
 * child view the screen code uses. Both inflate overloads build the tree from the layout and hand
 * its root to bind. bind looks up every required child by id in a fixed order, wraps the nested
 * loading layout in its own binding, and passes everything to the private constructor. If any
 * lookup returns null, bind stops there and throws with the missing id's resource name, so a
 * returned binding has every field set. Every field is final and is assigned once, in the
 * constructor.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

import loading.LoadingLayoutBinding;

/**
 * Callers read the child views straight from the public final fields, because the class has no
 * getters apart from getRoot.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonFixPermission;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Button errorNotificationSettingsContactUs;

  @NonNull
  public final TextView errorNotificationSettingsDescription;

  @NonNull
  public final ShapeableImageView errorNotificationSettingsImage;

  @NonNull
  public final Button errorNotificationSettingsRefresh;

  @NonNull
  public final TextView errorNotificationSettingsTitle;

  @NonNull
  public final LinearLayout errorStateContent;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Holds a binding for the included loading layout instead of a raw view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Card pushNotificationsDisabledCard;

  @NonNull
  public final RecyclerView rvNotificationSettingsList;

  @NonNull
  public final TextView tvPushNotificationDisabledDescription;

  @NonNull
  public final TextView tvPushNotificationDisabledTitle;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Private, so instances come only from bind, and bind has already checked each view argument
   * against null.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFixPermission, @NonNull ConstraintLayout contentWrapper,
      @NonNull Button errorNotificationSettingsContactUs,
      @NonNull TextView errorNotificationSettingsDescription,
      @NonNull ShapeableImageView errorNotificationSettingsImage,
      @NonNull Button errorNotificationSettingsRefresh,
      @NonNull TextView errorNotificationSettingsTitle, @NonNull LinearLayout errorStateContent,
      @NonNull ConstraintLayout errorView, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Card pushNotificationsDisabledCard, @NonNull RecyclerView rvNotificationSettingsList,
      @NonNull TextView tvPushNotificationDisabledDescription,
      @NonNull TextView tvPushNotificationDisabledTitle, @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.buttonFixPermission = buttonFixPermission;
    this.contentWrapper = contentWrapper;
    this.errorNotificationSettingsContactUs = errorNotificationSettingsContactUs;
    this.errorNotificationSettingsDescription = errorNotificationSettingsDescription;
    this.errorNotificationSettingsImage = errorNotificationSettingsImage;
    this.errorNotificationSettingsRefresh = errorNotificationSettingsRefresh;
    this.errorNotificationSettingsTitle = errorNotificationSettingsTitle;
    this.errorStateContent = errorStateContent;
    this.errorView = errorView;
    this.loadingLayout = loadingLayout;
    this.pushNotificationsDisabledCard = pushNotificationsDisabledCard;
    this.rvNotificationSettingsList = rvNotificationSettingsList;
    this.tvPushNotificationDisabledDescription = tvPushNotificationDisabledDescription;
    this.tvPushNotificationDisabledTitle = tvPushNotificationDisabledTitle;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent. The root is inflated without parent layout params and is
   * never attached.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // Attaching is done by hand after inflation, so passing attachToParent as true needs a
    // non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was just attached, so inflate and bind
    // always produce equivalent bindings.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed. For
    // example, if the first eight lookups succeed and errorView is absent, id still holds
    // R.id.errorView when control leaves the block.
    missingId: {
      id = R.id.buttonFixPermission;
      ImageView buttonFixPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonFixPermission == null) {
        break missingId;
      }

      id = R.id.contentWrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.error_notification_settings_contact_us;
      Button errorNotificationSettingsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationSettingsContactUs == null) {
        break missingId;
      }

      id = R.id.error_notification_settings_description;
      TextView errorNotificationSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationSettingsDescription == null) {
        break missingId;
      }

      id = R.id.error_notification_settings_image;
      ShapeableImageView errorNotificationSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationSettingsImage == null) {
        break missingId;
      }

      id = R.id.error_notification_settings_refresh;
      Button errorNotificationSettingsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationSettingsRefresh == null) {
        break missingId;
      }

      id = R.id.error_notification_settings_title;
      TextView errorNotificationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationSettingsTitle == null) {
        break missingId;
      }

      id = R.id.error_state_content;
      LinearLayout errorStateContent = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContent == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Fetched as a plain View because it is an included layout, and its typed access comes from
      // LoadingLayoutBinding.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LoadingLayoutBinding.bind always receives a view that
      // was found.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.pushNotificationsDisabledCard;
      Card pushNotificationsDisabledCard = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsDisabledCard == null) {
        break missingId;
      }

      id = R.id.rvNotificationSettingsList;
      RecyclerView rvNotificationSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationSettingsList == null) {
        break missingId;
      }

      id = R.id.tvPushNotificationDisabledDescription;
      TextView tvPushNotificationDisabledDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationDisabledDescription == null) {
        break missingId;
      }

      id = R.id.tvPushNotificationDisabledTitle;
      TextView tvPushNotificationDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationDisabledTitle == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView,
          buttonFixPermission, contentWrapper, errorNotificationSettingsContactUs,
          errorNotificationSettingsDescription, errorNotificationSettingsImage,
          errorNotificationSettingsRefresh, errorNotificationSettingsTitle, errorStateContent,
          errorView, binding_loadingLayout, pushNotificationsDisabledCard, rvNotificationSettingsList,
          tvPushNotificationDisabledDescription, tvPushNotificationDisabledTitle, tvScreenTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
