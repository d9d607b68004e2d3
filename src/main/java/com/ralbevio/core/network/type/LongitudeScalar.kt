package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.s_2

@StabilityInferred(parameters = 1)
class LongitudeScalar {
    companion object {
        /**
         * The second argument is "kotlin.Any", so this scalar is not tied to a numeric Kotlin
         * type.
         */
        val type: s_2 = s_2("LongitudeScalar", "kotlin.Any")
    }
}
