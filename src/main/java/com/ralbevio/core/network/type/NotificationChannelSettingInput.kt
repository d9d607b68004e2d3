package com.ralbevio.core.network.type

/**
 * Input object NotificationChannelSettingInput as Apollo Kotlin 3 generates it; its fields are the ones NotificationChannelSettingInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class NotificationChannelSettingInput(
  val channel: NotificationChannel,
  val enabled: Boolean,
)
