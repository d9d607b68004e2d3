/*
 * Writes a DeleteConversationMetadataKeyInput into JSON as two required strings, channelURL and
 * then key, for use as a GraphQL variable. Reading is refused, because this type is only sent to
 * the server and never parsed from a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DeleteConversationMetadataKeyInput

object DeleteConversationMetadataKeyInput_InputAdapter : Adapter<DeleteConversationMetadataKeyInput> {
    /**
     * Any attempt to parse this input type from a response fails at once instead of returning a
     * partial object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConversationMetadataKeyInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConversationMetadataKeyInput) {
        // No beginObject or endObject is written here, so the writer must already be inside an
        // open JSON object.
        writer.name("channelURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelURL)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
}
