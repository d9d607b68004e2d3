/*
 * Describes the SubmitUploadFileResponse GraphQL object type through a descriptor reachable as
 * SubmitUploadFileResponse.type, which lists no fields.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SubmitUploadFileResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SubmitUploadFileResponse",
      allFields = listOf(),
      ownFields = listOf(),
      possibleTypes = listOf()
    )
  }
}
