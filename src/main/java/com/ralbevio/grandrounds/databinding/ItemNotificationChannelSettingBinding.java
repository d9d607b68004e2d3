/*
 * Binds a notification channel row whose entire layout is a single SwitchCompat, so the root and
 * switchChannel are the same view. inflate creates it, optionally attaches it to a parent, and
 * hands it to bind, which checks no child ids and only casts the root.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralbevio.grandrounds.R;

public final class ItemNotificationChannelSettingBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  /**
   * This is the same instance as rootView, so changes made through either reference apply to one
   * switch.
   */
  @NonNull
  public final SwitchCompat switchChannel;

  private ItemNotificationChannelSettingBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchChannel) {
    this.rootView = rootView;
    this.switchChannel = switchChannel;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only supplies layout params; attaching is done by
    // addView, which throws with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_channel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationChannelSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a SwitchCompat throws ClassCastException here; the same cast value fills
    // both constructor arguments.
    SwitchCompat switchChannel = (SwitchCompat) rootView;
    return new ItemNotificationChannelSettingBinding(switchChannel, switchChannel);
  }
}
