/*
 * Declares the TermUidScalar custom scalar for Apollo, whose values map to kotlin.String.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class TermUidScalar {
  companion object {
    val type: CustomScalarType =
        CustomScalarType(
      "TermUidScalar",
      "kotlin.String"
    )
  }
}
