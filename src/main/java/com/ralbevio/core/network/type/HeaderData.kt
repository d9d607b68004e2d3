/*
 * Declares the GraphQL union HeaderData, whose members are SimpleHeaderData and
 * OverflowHeaderData.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class HeaderData
    {
  companion object {
    val type: UnionType = UnionType(
      "HeaderData",
      SimpleHeaderData.type,
      OverflowHeaderData.type,
    )
  }
}
