/*
 * Serializes a QuestionAnswerInput into the fields of a GraphQL input object; it only writes, so
 * any attempt to read one back is refused with an exception.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.QuestionAnswerInput

import com.apollographql.apollo3.api.Optional.Present

object QuestionAnswerInput_InputAdapter : Adapter<QuestionAnswerInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionAnswerInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * answerText is always written, while questionText is written only when it is Present, so an
     * absent value leaves the key out entirely and Present(null) sends an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionAnswerInput) {
        writer.name("answerText")
        StringAdapter.toJson(writer, customScalarAdapters, value.answerText)
        if (value.questionText is Present) {
            writer.name("questionText")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionText)
        }
    }
}
