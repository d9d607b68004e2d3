/*
 * Writes a PediatricDevelopmentQuestionInput as key/value pairs inside an object the caller has
 * opened. answerText is always written through the enum's response adapter, and questionText only
 * when it is Present. fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PediatricDevelopmentQuestionInput

public object PediatricDevelopmentQuestionInput_InputAdapter :
    Adapter<PediatricDevelopmentQuestionInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PediatricDevelopmentQuestionInput,
  ) {
    writer.name("answerText")
    // answerText gets no Optional check, so every call emits this key, with the enum's rawValue as
    // its text.
    PediatricDevelopmentAnswerEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.answerText)

    // questionText is written only when it is an Optional.Present; otherwise the key is left out.
    if (value.questionText is Optional.Present) {
      writer.name("questionText")
      // The is check above guarantees the class, so this cast succeeds; it only pins the type
      // argument to String? for the call.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionText as Optional.Present<String?>)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PediatricDevelopmentQuestionInput = throw
      IllegalStateException("Input type used in output position")
}
