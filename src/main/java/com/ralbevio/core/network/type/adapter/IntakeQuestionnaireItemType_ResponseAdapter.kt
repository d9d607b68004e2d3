/*
 * Converts IntakeQuestionnaireItemType between its JSON string form and the Kotlin type: fromJson
 * reads one string and resolves it with safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IntakeQuestionnaireItemType

object IntakeQuestionnaireItemType_ResponseAdapter :
    Adapter<IntakeQuestionnaireItemType> {

    /**
     * nextString must find a non-null string here, because a JSON null makes the !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntakeQuestionnaireItemType = reader.nextString()!!.let {
        IntakeQuestionnaireItemType.safeValueOf(it)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntakeQuestionnaireItemType) {
        writer.value(value.rawValue)
    }
}
