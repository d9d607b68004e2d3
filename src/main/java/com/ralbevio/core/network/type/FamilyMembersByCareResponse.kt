/*
 * Gives Apollo the GraphQL object type FamilyMembersByCareResponse, with no declared interfaces.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class FamilyMembersByCareResponse {
  companion object {
    val type = ObjectType.Builder(
            name = "FamilyMembersByCareResponse"
    ).build()
  }
}
