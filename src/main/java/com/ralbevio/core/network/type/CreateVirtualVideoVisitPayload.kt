/*
 * Holds one type descriptor, built once from the type name and three empty lists, matching
 * CreateUserAddressPayload.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateVirtualVideoVisitPayload {
    companion object {
        val type: n0_2 = n0_2(
            "CreateVirtualVideoVisitPayload",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
