/*
 * Writes an InfantBirthQuestionInput into a GraphQL request as fields inside an object the caller
 * has opened. The answer enum becomes its rawValue string through
 * InfantBirthAnswer_ResponseAdapter, and the optional question text goes through a nullable string
 * adapter that understands Optional.Present.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.InfantBirthQuestionInput

/**
 * Input adapter
 */
public object InfantBirthQuestionInput_InputAdapter :
    Adapter<InfantBirthQuestionInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InfantBirthQuestionInput,
  ) {
    // answerText goes out first on every call, encoded by InfantBirthAnswer_ResponseAdapter;
    // questionText follows only when it is an Optional.Present and is otherwise omitted.
    writer.name("answerText")
    InfantBirthAnswer_ResponseAdapter.toJson(writer, customScalarAdapters, value.answerText)
    if (value.questionText is Optional.Present) {
      writer.name("questionText")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionText)
    }
  }

  /**
   * Reading this type from JSON is refused outright, so it cannot serve as a response adapter; any
   * such call gets an IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): InfantBirthQuestionInput = throw
      IllegalStateException("Input type used in output position")
}
