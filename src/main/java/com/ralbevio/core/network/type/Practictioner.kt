/*
 * Empty class exposing a companion type named "Practictioner" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Practictioner() {
    companion object {
        val type: n0_2 = n0_2(
            "Practictioner", emptyList(), emptyList(), emptyList()
        )
    }
}
