/*
 * Empty class exposing a companion type named "Population" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Population() {
    companion object {
        val type: n0_2 = n0_2(
            "Population", emptyList(), emptyList(), emptyList()
        )
    }
}
