/*
 * Holds the PanelMember type name in a companion descriptor with empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PanelMember {
    companion object {
        val type = ObjectTypeDescriptor(
            "PanelMember",
            listOf(),
            listOf(),
            listOf(),
        )
    }
}
