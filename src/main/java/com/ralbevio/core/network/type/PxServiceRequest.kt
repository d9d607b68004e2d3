/*
 * Exposes a companion type descriptor named PxServiceRequest, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PxServiceRequest {
    companion object {
        val type: n0_2 = n0_2("PxServiceRequest", listOf(), listOf(), listOf())
    }
}
