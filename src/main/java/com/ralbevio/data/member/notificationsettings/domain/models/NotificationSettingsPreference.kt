package com.ralbevio.data.member.notificationsettings.domain.models

import notificationchannels.NotificationChannelType

/** One kind of notification the member can set, with the channels it can reach them on. */
data class NotificationSettingsPreference(
    val id: String,
    val channels: List<NotificationSettingsChannel>,
)

/** A channel of a notification preference and whether the member has it on. */
data class NotificationSettingsChannel(
    val type: NotificationChannelType,
    val enabled: Boolean,
)
