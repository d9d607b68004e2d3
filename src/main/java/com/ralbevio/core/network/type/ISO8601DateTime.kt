package com.ralbevio.core.network.type

import l2.s_2

/**
 * An ISO8601 date timestamp.
 */
class ISO8601DateTime {
    companion object {
        val type = s_2(
            "ISO8601DateTime",
            "kotlin.Any"
        )
    }
}
