/*
 * Empty class exposing a companion type named "PopulationInfo" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PopulationInfo() {
    companion object {
        val type: n0_2 = n0_2(
            "PopulationInfo", emptyList(), emptyList(), emptyList()
        )
    }
}
