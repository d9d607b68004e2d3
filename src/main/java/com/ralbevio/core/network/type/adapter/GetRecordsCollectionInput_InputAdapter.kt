/*
 * Serializes a GetRecordsCollectionInput into outgoing GraphQL request JSON, writing its required
 * recordsCollectionId as a string field. Reading the type from a response throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetRecordsCollectionInput

@StabilityInferred(parameters = 1)
object GetRecordsCollectionInput_InputAdapter : Adapter<GetRecordsCollectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecordsCollectionInput {
        // Input types flow only to the server, so decoding one has no valid case.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecordsCollectionInput) {
        // StringAdapter takes a non-null String, so the key is always followed by a string value.
        writer.name("recordsCollectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.recordsCollectionId)

    }
}
