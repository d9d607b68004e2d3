/*
 * Exposes a companion type descriptor named PxServiceDeliveryTransferContext, built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PxServiceDeliveryTransferContext {
    companion object {
        val type: n0_2 = n0_2("PxServiceDeliveryTransferContext", listOf(), listOf(), listOf())
    }
}
