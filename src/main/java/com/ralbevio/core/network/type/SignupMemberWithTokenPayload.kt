/*
 * Exposes one companion value, type, built once from the name SignupMemberWithTokenPayload and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SignupMemberWithTokenPayload {

    companion object {
        val type = n0_2(
            "SignupMemberWithTokenPayload",
            listOf(),
            listOf(),
            listOf()
        )
    }
}
