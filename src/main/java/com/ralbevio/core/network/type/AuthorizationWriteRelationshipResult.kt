/*
 * Declares only a companion descriptor naming the result type, with its three lists left empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class AuthorizationWriteRelationshipResult() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
    "AuthorizationWriteRelationshipResult",
    emptyList(),
    emptyList(),
    emptyList()
    )
  }
}
