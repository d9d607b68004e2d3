package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * accountId, platform, eventType, channelType and appBranding must be given; every other field
 * defaults to q0_2.
 */
data class SendClientNotificationEventRequest(
  val accountId: String,
  val deviceId: s0<String?> = q0_2,
  val sfmcDeviceId: s0<String?> = q0_2,
  val platform: PlatformType,
  val eventType: EventType,
  val channelType: ChannelType,
  val appBranding: AppBrandingType,
  val messageKey: s0<String?> = q0_2,
  val devicePushToken: s0<String?> = q0_2,
)
