/*
 * Provides one shared descriptor named UpdatedVisitLength, built with three empty lists; instances
 * cannot be created outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdatedVisitLength internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdatedVisitLength", emptyList(),
        emptyList(), emptyList())
  }
}
