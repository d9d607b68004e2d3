/*
 * Holds a static descriptor naming this response object type, built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateFirebaseMessagingRegistrationResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateFirebaseMessagingRegistrationResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
