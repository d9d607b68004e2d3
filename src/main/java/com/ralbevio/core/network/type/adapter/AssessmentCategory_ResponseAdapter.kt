package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssessmentCategory
import l2.a_2
import l2.r

object AssessmentCategory_ResponseAdapter : a_2<AssessmentCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AssessmentCategory {
        // A null string throws NullPointerException; unrecognized values are left to safeValueOf.
        val rawValue = reader.nextString()!!
        return AssessmentCategory.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AssessmentCategory,
    ) {
        // The wire form is rawValue, not the Kotlin name.
        writer.B(value.rawValue)
    }
}
