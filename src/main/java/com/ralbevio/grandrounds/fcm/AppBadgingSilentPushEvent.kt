/*
 * Analytics event carrying the pushed total badge count as a string.
 */
package com.ralbevio.grandrounds.fcm

import analytics.AnalyticsEvent
import com.google.gson.annotations.SerializedName

data class AppBadgingSilentPushEvent(
  @SerializedName("Badge Count") val badgeCount: String
) : AnalyticsEvent("Silent Push Notification Received")
