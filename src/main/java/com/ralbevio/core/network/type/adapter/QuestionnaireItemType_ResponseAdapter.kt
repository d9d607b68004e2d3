/*
 * Converts QuestionnaireItemType between the enum and the raw string used in GraphQL JSON.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireItemType

object QuestionnaireItemType_ResponseAdapter : Adapter<QuestionnaireItemType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireItemType {
        // A JSON null here makes the !! assertion throw; any non-null string is resolved by
        // safeValueOf.
        return QuestionnaireItemType.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireItemType) {
        // Emits only the raw string value, leaving the field name to the enclosing writer.
        writer.value(value.rawValue)
    }
}
