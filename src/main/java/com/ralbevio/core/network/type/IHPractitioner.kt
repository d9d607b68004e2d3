/*
 * Holds one n0_2 value named IHPractitioner whose second list holds CareTeamMember.type, and the
 * other two lists are empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class IHPractitioner {
    companion object {
        val type = n0_2(
            "IHPractitioner",
            emptyList(),
            listOf(
                CareTeamMember.type
            ),
            emptyList()
        )
    }
}
