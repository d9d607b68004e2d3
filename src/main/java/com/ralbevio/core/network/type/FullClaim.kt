package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

/**
 * Object type that implements the Claim interface.
 */
class FullClaim {
  companion object {
    /**
     * Refers to Claim.type for the interface link; no fields or possible types listed.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "FullClaim",
      fields = emptyList(),
      implementedInterfaces = listOf(Claim.type),
      possibleTypes = emptyList()
    )
  }
}
