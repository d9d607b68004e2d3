/*
 * Converts PHQAssessmentType enum values to and from the plain JSON strings used on the wire.
 * Reading maps the raw string through safeValueOf, and writing emits the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PHQAssessmentType

object PHQAssessmentType_ResponseAdapter : Adapter<PHQAssessmentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PHQAssessmentType {
        // The !! throws if nextString returns null, so this adapter does not accept a JSON null.
        val rawValue = reader.nextString()!!
        return PHQAssessmentType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PHQAssessmentType
    ) {
        writer.value(value.rawValue)
    }
}
