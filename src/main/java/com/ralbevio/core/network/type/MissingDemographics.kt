/*
 * Exposes the MissingDemographics type name as a descriptor with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class MissingDemographics {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "MissingDemographics",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
