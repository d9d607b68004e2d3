package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both fields default to q0_2, so either may be omitted when constructing.
 */
@StabilityInferred(parameters = 0)
public data class PushNotificationRequest(
    public val mobilePushRequest: s0<MobilePushRequest?> = q0_2,
    public val webPushRequest: s0<WebPushRequest?> = q0_2,
)
