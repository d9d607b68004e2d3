/*
 * Maps QuestionnaireResponseStatus to and from raw strings; the filter and response input adapters
 * reuse it for statuses and status.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireResponseStatus

object QuestionnaireResponseStatus_ResponseAdapter : Adapter<QuestionnaireResponseStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseStatus {
        // A JSON null fails at the !! assertion; otherwise safeValueOf resolves the string.
        return QuestionnaireResponseStatus.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseStatus) {
        writer.value(value.rawValue)
    }
}
