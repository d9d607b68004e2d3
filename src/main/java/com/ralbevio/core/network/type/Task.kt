/*
 * Gives Task one companion value built from the name "Task" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Task {
    companion object {
        val type: n0_2 = n0_2(
            "Task",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
