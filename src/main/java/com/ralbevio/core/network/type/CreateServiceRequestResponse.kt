/*
 * Exposes a companion-level type descriptor named CreateServiceRequestResponse with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CreateServiceRequestResponse {
    companion object {
        val type: n0_2 = n0_2(
            "CreateServiceRequestResponse", listOf(), listOf(),
            listOf()
        )
    }
}
