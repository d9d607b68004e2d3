/*
 * Exposes the MissingDemographicsCustodial type name as a descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class MissingDemographicsCustodial {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "MissingDemographicsCustodial",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
