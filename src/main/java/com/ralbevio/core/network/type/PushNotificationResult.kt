/*
 * Declares a union descriptor named "PushNotificationResult" whose members are the success and
 * failure descriptors read from their companion objects.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
public class PushNotificationResult {
    public companion object {
        /**
         * Members keep argument order, success first, then failure.
         */
        public val type: UnionType = UnionType(
            "PushNotificationResult",
            PushNotificationSuccess.type,
            PushNotificationFailure.type
        )
    }
}
