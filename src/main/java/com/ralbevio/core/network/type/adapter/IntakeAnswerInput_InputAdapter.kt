/*
 * Serializes one IntakeAnswerInput as object members, and reading throws IllegalStateException.
 * questionnaireItemId, refusedToAnswer and answerType are always written, the last as its enum's
 * raw string through IntakeAnswerType_ResponseAdapter. answers is written only when it is
 * Optional.Present.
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
import com.ralbevio.core.network.type.IntakeAnswerInput
import com.apollographql.apollo3.api.Optional

internal object IntakeAnswerInput_InputAdapter : Adapter<IntakeAnswerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntakeAnswerInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntakeAnswerInput,
  ) {
    writer.name("questionnaireItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireItemId)
    writer.name("refusedToAnswer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.refusedToAnswer)
    if (value.answers is Optional.Present) {
      writer.name("answers")
      // Both the list and its entries may be null, and a present non-null list is written as an
      // array: Present(listOf("x", null)) gives ["x", null], and Present(null) gives null.
      StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.answers)
    }
    writer.name("answerType")
    IntakeAnswerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.answerType)
  }
}
