/*
 * Empty class exposing a companion type named "PopulationPredicate" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PopulationPredicate() {
    companion object {
        val type: n0_2 = n0_2(
            "PopulationPredicate", emptyList(), emptyList(), emptyList()
        )
    }
}
