/*
 * Writes a Question as GraphQL input where both fields are optional and each key appears only when
 * its Optional is Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.Question

import com.apollographql.apollo3.api.Optional.Present

object Question_InputAdapter : Adapter<Question> {
    /**
     * Input types go to the server and are never parsed from a response, so reading one throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * With both fields absent no name or value is written at all; with Present(null) the key is
     * sent carrying a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Question) {
        if (value.answerText is Present) {
            writer.name("answerText")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.answerText)
        }
        if (value.questionText is Present) {
            writer.name("questionText")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionText)
        }
    }
}
