/*
 * Writes a JoinAdHocShiftInput as one practitionerID member of an object the caller has already
 * opened, and throws if asked to read the type from JSON.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.JoinAdHocShiftInput

object JoinAdHocShiftInput_InputAdapter :
    Adapter<JoinAdHocShiftInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinAdHocShiftInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinAdHocShiftInput) {
        // practitionerID goes through StringAdapter as a non-null String, so the member is written
        // on every call.
        writer.name("practitionerID")
        StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    }
}
