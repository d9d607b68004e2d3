/*
 * Empty class exposing a companion type named "Practitioner" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Practitioner() {
    companion object {
        val type: n0_2 = n0_2(
            "Practitioner", emptyList(), emptyList(), emptyList()
        )
    }
}
