/*
 * Provides one shared descriptor named UpdateVirtualVisit, built with three empty lists; instances
 * cannot be created outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateVirtualVisit internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdateVirtualVisit", emptyList(),
        emptyList(), emptyList())
  }
}
