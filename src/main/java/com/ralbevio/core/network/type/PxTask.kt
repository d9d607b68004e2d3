/*
 * Exposes a companion type descriptor named PxTask, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PxTask {
    companion object {
        val type: n0_2 = n0_2("PxTask", listOf(), listOf(), listOf())
    }
}
