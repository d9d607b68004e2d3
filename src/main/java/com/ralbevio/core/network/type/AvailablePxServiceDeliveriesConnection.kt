/*
 * Gives this class one shared type value, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds the schema type descriptor for 'AvailablePxServiceDeliveriesConnection'.
 */
class AvailablePxServiceDeliveriesConnection {
    companion object {
        /**
         * Created once with the companion object, so every read returns this same instance.
         */
        val type: n0_2 = n0_2(
            "AvailablePxServiceDeliveriesConnection",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
