package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReviewOfSystemsInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
public object ReviewOfSystemsInput_InputAdapter : Adapter<ReviewOfSystemsInput> {
  /**
   * Reading is unsupported; this input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewOfSystemsInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both fields are optional; when both are Absent, this method writes nothing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewOfSystemsInput) {
    // Both the list and each of its elements may be null, unlike answers in
    // RetryVerificationScreenData.
    if (value.symptoms is Optional.Present) {
      writer.name("symptoms")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SymptomsInput_InputAdapter, false))))).toJson(writer, customScalarAdapters, value.symptoms)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.version)
    }
  }
}
