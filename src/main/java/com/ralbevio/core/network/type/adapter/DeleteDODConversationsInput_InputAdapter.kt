/*
 * Writes a DeleteDODConversationsInput into JSON through its single field, dodConversationIDs, as
 * an array of strings. The adapter only writes: fromJson throws, so it serves only variables sent
 * to the server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.DeleteDODConversationsInput

object DeleteDODConversationsInput_InputAdapter : Adapter<DeleteDODConversationsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDODConversationsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDODConversationsInput) {
        writer.name("dodConversationIDs")
        // list() wraps StringAdapter so that each element is written as a string inside a JSON
        // array. An empty list gives an empty array, and every element must be non-null.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.dodConversationIDs)
    }
}
