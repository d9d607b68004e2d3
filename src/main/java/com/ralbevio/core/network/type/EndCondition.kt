/*
 * Declares the EndCondition union, whose members are the EndConditionUntil and
 * EndConditionOccurrence types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class EndCondition() {
  companion object {
    val type: UnionType = UnionType(
          "EndCondition",
          EndConditionUntil.type,
          EndConditionOccurrence.type
        )
  }
}
