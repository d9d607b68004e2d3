package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be omitted when constructing.
 */
@StabilityInferred(parameters = 0)
public data class PushNotificationRequest(
    public val mobilePushRequest: Optional<MobilePushRequest?> = Optional.Absent,
    public val webPushRequest: Optional<WebPushRequest?> = Optional.Absent,
)
