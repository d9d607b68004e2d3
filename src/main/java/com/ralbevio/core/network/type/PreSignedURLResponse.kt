/*
 * Exposes a PreSignedURLResponse type descriptor built with empty field, possible-type and
 * interface lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PreSignedURLResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("PreSignedURLResponse", fields = listOf(), possibleTypes = listOf(), interfaces = listOf())
  }
}
