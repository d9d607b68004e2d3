package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.u0_2

@StabilityInferred(parameters = 1)
public class PushNotificationResult {
    public companion object {
        /**
         * Reading PushNotificationSuccess.type and PushNotificationFailure.type here initializes
         * both companions first.
         */
        public val type: u0_2 = u0_2(
            "PushNotificationResult",
            PushNotificationSuccess.type,
            PushNotificationFailure.type
        )
    }
}
