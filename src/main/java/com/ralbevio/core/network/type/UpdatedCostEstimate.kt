/*
 * Provides one shared descriptor named UpdatedCostEstimate, built with three empty lists;
 * instances cannot be created outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdatedCostEstimate internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdatedCostEstimate", emptyList(),
        emptyList(), emptyList())
  }
}
