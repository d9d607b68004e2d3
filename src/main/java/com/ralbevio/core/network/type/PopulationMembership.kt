/*
 * Empty class exposing a companion type named "PopulationMembership" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PopulationMembership() {
    companion object {
        val type: n0_2 = n0_2(
            "PopulationMembership", emptyList(), emptyList(), emptyList()
        )
    }
}
