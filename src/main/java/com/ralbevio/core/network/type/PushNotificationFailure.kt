/*
 * Provides one shared descriptor named "PushNotificationFailure", built with three empty lists;
 * PushNotificationResult reads it as a union member.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class PushNotificationFailure {
    public companion object {
        public val type: n0_2 = n0_2(
            "PushNotificationFailure",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
