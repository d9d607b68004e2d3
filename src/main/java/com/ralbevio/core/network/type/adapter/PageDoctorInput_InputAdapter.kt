/*
 * Writes a PageDoctorInput as the doctorId and callId fields of a GraphQL input object, and
 * refuses parsing because input objects are never read from responses. Both fields are required
 * strings and are always written, in that order, into an object the caller has already opened.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PageDoctorInput

object PageDoctorInput_InputAdapter : Adapter<PageDoctorInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageDoctorInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageDoctorInput
    ) {
        writer.name("doctorId")
        StringAdapter.toJson(writer, customScalarAdapters, value.doctorId)
        writer.name("callId")
        StringAdapter.toJson(writer, customScalarAdapters, value.callId)
    }
}
