package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * accountId, platform, eventType, channelType and appBranding must be given; every other field
 * defaults to Optional.Absent.
 */
data class SendClientNotificationEventRequest(
  val accountId: String,
  val deviceId: Optional<String?> = Optional.Absent,
  val sfmcDeviceId: Optional<String?> = Optional.Absent,
  val platform: PlatformType,
  val eventType: EventType,
  val channelType: ChannelType,
  val appBranding: AppBrandingType,
  val messageKey: Optional<String?> = Optional.Absent,
  val devicePushToken: Optional<String?> = Optional.Absent,
)
