/*
 * Serializes a GetOutboundCreateConversationConfigInput into outgoing GraphQL request JSON,
 * writing its one required field, subjectIHAccountID, as a string. The decode direction throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetOutboundCreateConversationConfigInput

@StabilityInferred(parameters = 1)
object GetOutboundCreateConversationConfigInput_InputAdapter : Adapter<GetOutboundCreateConversationConfigInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutboundCreateConversationConfigInput {
        // Input types appear only in requests, so reaching this means the adapter was used for a
        // response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOutboundCreateConversationConfigInput) {
        // GraphQL field names are case sensitive, so this key must match the input field name
        // exactly.
        writer.name("subjectIHAccountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.subjectIHAccountID)

    }
}
