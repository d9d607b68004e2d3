package com.ralbevio.data.member.notificationsettings.domain.models

import notificationchannels.NotificationChannelType

/** One kind of notification the member can set (its category), with the channels it can reach them on. */
data class NotificationSettingsPreference(
    val id: String,
    val name: String,
    val description: String?,
    val channels: List<NotificationSettingsChannel>,
    val category: String? = id,
) {
    /** The same under the names the settings list reads. */
    val title: String get() = name
    val type: String get() = id
    val channelSettings: List<NotificationSettingsChannel> get() = channels
}

/** A channel of a notification preference and whether the member has it on. */
data class NotificationSettingsChannel(
    val type: NotificationChannelType,
    val enabled: Boolean,
) {
    val channelType: NotificationChannelType get() = type
}
