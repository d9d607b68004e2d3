/*
 * Declares the union "MediumDetails", whose only listed member is PhoneMediumDetails.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class MediumDetails {
  companion object {
    val type: UnionType = UnionType(
      "MediumDetails",
      PhoneMediumDetails.type
    )
  }
}
