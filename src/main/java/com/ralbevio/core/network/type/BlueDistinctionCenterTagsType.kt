/*
 * Holds only a schema descriptor naming BlueDistinctionCenterTagsType, built with all three of its
 * lists empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class BlueDistinctionCenterTagsType {
    companion object {
        val type = ObjectTypeDescriptor(
            "BlueDistinctionCenterTagsType",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
