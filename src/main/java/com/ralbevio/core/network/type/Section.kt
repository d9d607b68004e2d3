/*
 * Declares the Section object type through a descriptor with no super objects, union members or
 * implemented interfaces.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class Section {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            name = "Section",
            superObjects = emptyList(),
            unionSubObjects = emptyList(),
            implementedInterfaceTypeNames = emptyList()
        )
    }
}
