/*
 * Empty class exposing a companion type named "PollingInfo" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PollingInfo() {
    companion object {
        val type: n0_2 = n0_2(
            "PollingInfo", emptyList(), emptyList(), emptyList()
        )
    }
}
