/*
 * Writes a DeleteCareSupportNoteDraftInput as one pxServiceDeliveryID string key that is always
 * present. Reading throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DeleteCareSupportNoteDraftInput

object DeleteCareSupportNoteDraftInput_InputAdapter : Adapter<DeleteCareSupportNoteDraftInput> {

    /**
     * Calling fromJson always throws, because this adapter only produces request JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCareSupportNoteDraftInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCareSupportNoteDraftInput) {
    // StringAdapter is the non-nullable string adapter, so this key has no Optional guard and is
    // emitted on every call.
    writer.name("pxServiceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pxServiceDeliveryID)
  }
}
