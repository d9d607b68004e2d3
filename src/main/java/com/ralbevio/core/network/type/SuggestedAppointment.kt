/*
 * Describes the SuggestedAppointment GraphQL object type with one shared companion descriptor
 * whose field and possible-type lists are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SuggestedAppointment {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SuggestedAppointment",
      allFields = listOf(),
      ownFields = listOf(),
      possibleTypes = listOf()
    )
  }
}
