/*
 * Declares the ChatAnswer GraphQL union of the multi-select and single-select answer types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ChatAnswer {
  companion object {
    val type: UnionType = UnionType("ChatAnswer", ChatMultiSelectAnswer.type,
        ChatSingleSelectAnswer.type)
  }
}
