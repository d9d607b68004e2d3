/*
 * Exposes a PractitionersResponse type descriptor built with empty field, possible-type and
 * interface lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PractitionersResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("PractitionersResponse", fields = listOf(), possibleTypes = listOf(), interfaces = listOf())
  }
}
