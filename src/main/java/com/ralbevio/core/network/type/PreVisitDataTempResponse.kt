/*
 * Exposes a PreVisitDataTempResponse type descriptor built with empty field, possible-type and
 * interface lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PreVisitDataTempResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("PreVisitDataTempResponse", fields = listOf(), possibleTypes = listOf(), interfaces = listOf())
  }
}
