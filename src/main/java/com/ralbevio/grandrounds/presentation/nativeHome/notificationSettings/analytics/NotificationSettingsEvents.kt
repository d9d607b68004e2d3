package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.analytics

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** A tap on a notification type, with the state of its channels (null where it has none). */
class ClickNotificationSettingsTypeEvent(
    @SerializedName("Notification Type") val notificationType: String,
    @SerializedName("SMS Enabled") val smsEnabled: Boolean?,
    @SerializedName("Push Enabled") val pushEnabled: Boolean?,
    @SerializedName("Email Enabled") val emailEnabled: Boolean?,
) : AnalyticsEvent2("Click Notification Settings Type")

/** A tap on save for a notification type, with the channel states being saved. */
class ClickNotificationSettingsSavePreferenceEvent(
    @SerializedName("Notification Type") val notificationType: String,
    @SerializedName("SMS Enabled") val smsEnabled: Boolean?,
    @SerializedName("Push Enabled") val pushEnabled: Boolean?,
    @SerializedName("Email Enabled") val emailEnabled: Boolean?,
) : AnalyticsEvent2("Click Notification Settings Save Preference")

/** Saving a notification preference failed. */
class NotificationSettingsSavePreferenceErrorEvent(
    @SerializedName("Error Message") val errorMessage: String,
) : AnalyticsEvent2("Notification Settings Save Preference Error")
