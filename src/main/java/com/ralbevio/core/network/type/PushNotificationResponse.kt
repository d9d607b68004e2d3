/*
 * Provides one shared descriptor named "PushNotificationResponse", built with three empty lists;
 * the class itself holds no fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
public class PushNotificationResponse {
    public companion object {
        public val type: n0_2 = n0_2(
            "PushNotificationResponse",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
