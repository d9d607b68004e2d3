/*
 * Converts ExpertOutreachMethod to and from its JSON string: fromJson maps one string token
 * through safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertOutreachMethod

object ExpertOutreachMethod_ResponseAdapter : Adapter<ExpertOutreachMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertOutreachMethod {
        // A JSON null trips the !! with a NullPointerException, so a nullable field must wrap this
        // adapter.
        val rawValue = reader.nextString()!!
        return ExpertOutreachMethod.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExpertOutreachMethod) {
        writer.value(value.rawValue)
    }
}
