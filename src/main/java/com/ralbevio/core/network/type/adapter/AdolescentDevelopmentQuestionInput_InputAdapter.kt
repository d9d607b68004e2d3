/*
 * Writes an AdolescentDevelopmentQuestionInput as a required answerText enum, followed by
 * questionText only when that field is Present. The enum goes through
 * AdolescentDevelopmentAnswerEnum_ResponseAdapter, which emits its rawValue string. Decoding
 * throws because the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AdolescentDevelopmentQuestionInput

public object AdolescentDevelopmentQuestionInput_InputAdapter :
    Adapter<AdolescentDevelopmentQuestionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdolescentDevelopmentQuestionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdolescentDevelopmentQuestionInput,
  ) {
    writer.name("answerText")
    // answerText is not Optional, so its key is always written, and always ahead of any
    // questionText.
    AdolescentDevelopmentAnswerEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.answerText)
    // Optional fields are written only when a value is present.
    if (value.questionText is Optional.Present) {
      writer.name("questionText")
      // With Present(null), "questionText":null is written, and with Absent the object holds only
      // answerText.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.questionText)
    }
  }
}
