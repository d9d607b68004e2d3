/*
 * Maps QuestionnaireResponseSortOrder between the enum and its raw string, as used for the
 * sortOrder filter criterion.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireResponseSortOrder

object QuestionnaireResponseSortOrder_ResponseAdapter : Adapter<QuestionnaireResponseSortOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseSortOrder {
        // The !! makes a JSON null throw; otherwise the non-null string is handed to safeValueOf
        // for lookup.
        return QuestionnaireResponseSortOrder.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseSortOrder) {
        // Writes just the raw string, with the key already named by the filter adapter.
        writer.value(value.rawValue)
    }
}
