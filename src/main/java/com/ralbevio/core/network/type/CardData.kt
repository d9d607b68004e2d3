package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.u0_2

@StabilityInferred(parameters = 1)
class CardData {
    companion object {
        /**
         * Built from the three card data types listed below, each by its own type value.
         */
        val type: u0_2 = u0_2(
            "CardData",
            SimpleCardData.type,
            ComplexCardData.type,
            CompositeCardData.type,
        )
    }
}
