/*
 * Converts QuestionnaireItemSpecialAction enum values to and from their raw GraphQL strings.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireItemSpecialAction

object QuestionnaireItemSpecialAction_ResponseAdapter : Adapter<QuestionnaireItemSpecialAction> {
    /**
     * Reads the next JSON string and maps it with safeValueOf; a JSON null fails the non-null
     * assertion before any mapping happens.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireItemSpecialAction {
        return QuestionnaireItemSpecialAction.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireItemSpecialAction) {
        // Writes rawValue as a bare JSON value with no key, since the caller names the field
        // first.
        writer.value(value.rawValue)
    }
}
