/*
 * Holds the ObjectType descriptor for OrganizationType, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OrganizationType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OrganizationType").build()
  }
}
