/*
 * Writes QuestionnaireScreenData as GraphQL input holding a single required answers array of
 * IntakeAnswerInput objects.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.IntakeAnswerInput
import com.ralbevio.core.network.type.QuestionnaireScreenData

object QuestionnaireScreenData_InputAdapter : Adapter<QuestionnaireScreenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireScreenData {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireScreenData) {
        writer.name("answers")
        // No nullable() or present() appears in this chain, so answers is always written and both
        // the list and each entry must be non-null; an empty list writes [].
        IntakeAnswerInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.answers as List<IntakeAnswerInput>)
    }
}
