/*
 * Pairs a category id with its channel settings; neither field has a default.
 */
package com.ralbevio.core.network.type

public data class UpdateNotificationPreferenceRequest(
  public val categoryId: String,
  public val channels: List<NotificationChannelSettingInput>,
)
