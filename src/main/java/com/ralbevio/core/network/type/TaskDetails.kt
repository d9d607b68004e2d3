/*
 * Gives TaskDetails one companion value built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TaskDetails {
    companion object {
        val type: n0_2 = n0_2(
            "TaskDetails",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
