/*
 * Reads and writes ExpertPractitionerAccountStatus as a single JSON string: the incoming string is
 * resolved by safeValueOf, and the outgoing one is the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertPractitionerAccountStatus

object ExpertPractitionerAccountStatus_ResponseAdapter : Adapter<ExpertPractitionerAccountStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertPractitionerAccountStatus {
        // A JSON null trips the !! with a NullPointerException, so optional fields need this
        // adapter wrapped as nullable.
        val rawValue = reader.nextString()!!
        return ExpertPractitionerAccountStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExpertPractitionerAccountStatus) {
        writer.value(value.rawValue)
    }
}
