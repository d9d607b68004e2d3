/*
 * Describes the FutureBenefits GraphQL object type by name only, with no fields, interfaces or
 * possible types.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class FutureBenefits {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "FutureBenefits",
      fields = emptyList(),
      implementedInterfaces = emptyList(),
      possibleTypes = emptyList()
    )
  }
}
