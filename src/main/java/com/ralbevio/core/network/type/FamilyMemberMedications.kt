/*
 * Gives Apollo the GraphQL object type FamilyMemberMedications, with no declared interfaces.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class FamilyMemberMedications {
  companion object {
    val type = ObjectType.Builder(
            name = "FamilyMemberMedications"
    ).build()
  }
}
