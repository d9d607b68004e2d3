/*
 * Writes a DependentSelectionScreenData into JSON. Its only field, answer, is passed to
 * IntakeAnswerInput_InputAdapter to be written as a nested object. The adapter only writes and
 * throws if asked to parse.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.DependentSelectionScreenData

object DependentSelectionScreenData_InputAdapter : Adapter<DependentSelectionScreenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DependentSelectionScreenData {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DependentSelectionScreenData) {
        writer.name("answer")
        // obj() adds the object braces around whatever fields IntakeAnswerInput_InputAdapter
        // writes, so answer becomes a nested JSON object under the answer key.
        IntakeAnswerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.answer)
    }
}
