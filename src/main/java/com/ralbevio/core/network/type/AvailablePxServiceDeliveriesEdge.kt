package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Holds the schema type descriptor for 'AvailablePxServiceDeliveriesEdge'.
 */
class AvailablePxServiceDeliveriesEdge {
    companion object {
        /**
         * Name matches the class name; all three lists are empty.
         */
        val type: n0_2 = n0_2(
            "AvailablePxServiceDeliveriesEdge",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
