/*
 * Declares a GraphQL union named ChatQuestion whose members are the multi-select, single-select
 * and text question types, built once and shared through the companion.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ChatQuestion {
    companion object {
        val type: UnionType = UnionType(
            "ChatQuestion",
            com.ralbevio.core.network.type.ChatMultiSelectQuestion.type,
            com.ralbevio.core.network.type.ChatSingleSelectQuestion.type,
            com.ralbevio.core.network.type.ChatTextQuestion.type
        )
    }
}
