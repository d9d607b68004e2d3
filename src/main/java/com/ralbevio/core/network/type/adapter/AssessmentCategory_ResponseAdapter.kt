/*
 * Encodes and decodes the AssessmentCategory enum as its JSON string form: safeValueOf resolves
 * what is read, and rawValue is what gets written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssessmentCategory

object AssessmentCategory_ResponseAdapter : Adapter<AssessmentCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentCategory {
        // A null token from nextString makes !! throw a NullPointerException here.
        val rawValue = reader.nextString()!!
        return AssessmentCategory.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssessmentCategory,
    ) {
        writer.value(value.rawValue)
    }
}
