/*
 * Maps ExpertPractitionerStatus to and from JSON: fromJson resolves the incoming string with
 * safeValueOf, and toJson writes rawValue back as a string value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertPractitionerStatus

object ExpertPractitionerStatus_ResponseAdapter : Adapter<ExpertPractitionerStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertPractitionerStatus {
        // nextString() must return non-null here, and a JSON null fails at the !! with a
        // NullPointerException.
        val rawValue = reader.nextString()!!
        return ExpertPractitionerStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExpertPractitionerStatus) {
        writer.value(value.rawValue)
    }
}
