/*
 * Encodes an ImmunizationsQuestionInput as fields of a JSON object the caller has already opened,
 * for a GraphQL request. It hands answerText to the ImmunizationsAnswerEnum adapter, which writes
 * the enum's rawValue string. The adapter only writes: fromJson throws, since this type is never
 * read from a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ImmunizationsQuestionInput

/**
 * Input adapter
 */
public object ImmunizationsQuestionInput_InputAdapter :
    Adapter<ImmunizationsQuestionInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImmunizationsQuestionInput,
  ) {
    writer.name("answerText")
    ImmunizationsAnswerEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.answerText)
    // questionText is written only when it is an Optional.Present; otherwise its key is left out altogether,
    // while answerText above is always written.
    if (value.questionText is Optional.Present) {
      writer.name("questionText")

      // present() lets the nullable adapter unwrap the Optional.Present, so a present null is
      // still sent as an explicit JSON null rather than dropped.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionText)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): ImmunizationsQuestionInput = throw
      IllegalStateException("Input type used in output position")
}
