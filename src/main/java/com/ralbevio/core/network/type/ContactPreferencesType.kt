package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A set of contact preferences.
 */
class ContactPreferencesType {
    companion object {
        /**
         * The name string matches the class name; all three lists are empty.
         */
        val type: n0_2 = n0_2(
      "ContactPreferencesType", emptyList(), emptyList(), emptyList()
)
    }
}
