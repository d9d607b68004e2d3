/*
 * Holds one type descriptor, built once from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateUserAddressPayload {
    companion object {
        val type: n0_2 = n0_2(
            "CreateUserAddressPayload",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
