/*
 * Serializes a GetKnowledgeDocumentInput into the JSON body of an outgoing GraphQL request by
 * writing its single required id as a string field. Reading the type back from a response is
 * refused.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetKnowledgeDocumentInput

@StabilityInferred(parameters = 1)
object GetKnowledgeDocumentInput_InputAdapter : Adapter<GetKnowledgeDocumentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKnowledgeDocumentInput {
        // Input types only travel from client to server, so a response never holds one and
        // decoding it has no valid case.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKnowledgeDocumentInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
