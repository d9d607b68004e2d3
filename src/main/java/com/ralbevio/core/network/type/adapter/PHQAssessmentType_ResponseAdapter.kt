package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PHQAssessmentType
import l2.a_2
import l2.r

/**
 * The enum travels as its rawValue string: fromJson maps the read string through safeValueOf, and
 * toJson writes rawValue back.
 */
object PHQAssessmentType_ResponseAdapter : a_2<PHQAssessmentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): PHQAssessmentType {
        val rawValue = reader.nextString()!!
        return PHQAssessmentType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        value: PHQAssessmentType
    ) {
        writer.B(value.rawValue)
    }
}
