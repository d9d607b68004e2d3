/*
 * Holds the PanelMemberDODAccount type name in a companion descriptor whose three lists are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PanelMemberDODAccount {
    companion object {
        val type = ObjectTypeDescriptor(
            "PanelMemberDODAccount",
            listOf(),
            listOf(),
            listOf(),
        )
    }
}
