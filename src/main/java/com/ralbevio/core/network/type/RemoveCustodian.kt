/*
 * Exposes one shared descriptor named "RemoveCustodian", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class RemoveCustodian {
    companion object {
        val type = ObjectTypeDescriptor("RemoveCustodian", emptyList(), emptyList(), emptyList())
    }
}
