/*
 * Writes an EMOPatientQuestionInput as GraphQL input JSON, with a required question string and an
 * optional response, and throws if asked to read one. The pairs go into an object the caller has
 * already begun.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EMOPatientQuestionInput

@StabilityInferred(parameters = 1)
public object EMOPatientQuestionInput_InputAdapter : Adapter<EMOPatientQuestionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EMOPatientQuestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EMOPatientQuestionInput,
  ) {
    writer.name("question")
    // StringAdapter takes a non-null String, so question can never be sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.question)
    // question is always written, but response only when it is an Optional.Present; any other value leaves the
    // key out entirely.
    if (value.response is Optional.Present) {
      writer.name("response")
      // present() unwraps the Optional, then NullableStringAdapter writes the string or JSON null.
      // Optional.Present(null) gives "response": null, while Optional.Absent gives no response key
      // at all, so an explicit null and an omitted field reach the server differently.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.response))
    }
  }
}
