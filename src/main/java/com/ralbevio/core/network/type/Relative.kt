/*
 * Exposes one shared descriptor named "Relative", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class Relative {
    companion object {
        val type = ObjectTypeDescriptor("Relative", emptyList(), emptyList(), emptyList())
    }
}
