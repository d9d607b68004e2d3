/*
 * Writes a DeleteErrandInput into JSON. The optional clientMutationId is written only when the
 * caller supplied it, and the required id is always written. Parsing throws because this type is
 * only sent to the server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DeleteErrandInput
import com.apollographql.apollo3.api.Optional.Present

object DeleteErrandInput_InputAdapter : Adapter<DeleteErrandInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteErrandInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteErrandInput) {
        // An Absent clientMutationId leaves the key out entirely, but Present(null) still writes
        // the key with a JSON null. present() unwraps the Optional before NullableStringAdapter
        // writes the value.
        if (value.clientMutationId is Present) {
            writer.name("clientMutationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        // id is written whether or not clientMutationId was left out, so the key order is
        // clientMutationId (when present) followed by id.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
