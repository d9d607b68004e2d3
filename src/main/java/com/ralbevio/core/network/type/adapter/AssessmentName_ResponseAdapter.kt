/*
 * Moves the AssessmentName enum in and out of JSON as a string, reading through safeValueOf and
 * writing the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssessmentName

object AssessmentName_ResponseAdapter : Adapter<AssessmentName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentName {
        // The !! throws a NullPointerException when the reader returns null for this string.
        val rawValue = reader.nextString()!!
        return AssessmentName.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssessmentName,
    ) {
        writer.value(value.rawValue)
    }
}
