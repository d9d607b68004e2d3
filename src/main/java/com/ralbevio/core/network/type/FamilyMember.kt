/*
 * Describes the GraphQL object type FamilyMember, with no declared interfaces.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class FamilyMember {
  companion object {
    val type = ObjectType.Builder(
            name = "FamilyMember"
    ).build()
  }
}
