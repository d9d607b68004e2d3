/*
 * Empty class exposing a companion type named "PopulationMembershipDetails" with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PopulationMembershipDetails() {
    companion object {
        val type: n0_2 = n0_2(
            "PopulationMembershipDetails", emptyList(), emptyList(), emptyList()
        )
    }
}
