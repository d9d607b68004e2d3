/*
 * Exposes one companion-held descriptor for the object type "InitiateRecordsRequestResponse",
 * built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InitiateRecordsRequestResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InitiateRecordsRequestResponse",
        emptyList(), emptyList(), emptyList())
  }
}
