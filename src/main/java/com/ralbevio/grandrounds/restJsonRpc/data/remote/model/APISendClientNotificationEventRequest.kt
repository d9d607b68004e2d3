/*
 * A request that pairs an account with platform, event, channel and branding enums. Both device
 * IDs and the push token are nullable, so a request can be built without a device.
 */
package com.ralbevio.grandrounds.restJsonRpc.data.remote.model

import com.ralbevio.core.network.type.AppBrandingType
import com.ralbevio.core.network.type.ChannelType
import com.ralbevio.core.network.type.EventType
import com.ralbevio.core.network.type.PlatformType

data class APISendClientNotificationEventRequest(
    val accountId: String,
    val deviceId: String?,
    val sfmcDeviceId: String?,
    val platform: PlatformType,
    val eventType: EventType,
    val channelType: ChannelType,
    val appBranding: AppBrandingType,
    val devicePushToken: String?
)
