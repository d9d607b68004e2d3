/*
 * Keeps one companion-held n0_2 value named HoursStructuredType, and all three list arguments are
 * empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HoursStructuredType {
    companion object {
        val type = n0_2(
            "HoursStructuredType",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
