/*
 * Writes one QuestionnaireResponseItemInput as GraphQL input: the item id, a refusal flag, an
 * optional list of answer strings and an answer type taken from the AnswerType enum adapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.QuestionnaireResponseItemInput


import com.apollographql.apollo3.api.Optional.Present

object QuestionnaireResponseItemInput_InputAdapter : Adapter<QuestionnaireResponseItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseItemInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseItemInput) {
        writer.name("questionnaireItemId")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireItemId)
        writer.name("refusedToAnswer")
        // refusedToAnswer is always sent as a JSON boolean, even when false.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.refusedToAnswer)
        if (value.answers is Present) {
            writer.name("answers")
            // answers may be null as a whole and may hold null entries, e.g. listOf("x", null)
            // writes ["x", null]; when absent the key is skipped.
            StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.answers)
        }
        writer.name("answerType")
        // answerType is required and is written last, as its enum's raw string.
        AnswerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.answerType)
    }
}
