/*
 * Serializes a ReviewOfSystemsInput, whose two fields are both optional, so an instance with
 * neither field set writes no fields at all. Decoding throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ReviewOfSystemsInput
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
public object ReviewOfSystemsInput_InputAdapter : Adapter<ReviewOfSystemsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewOfSystemsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewOfSystemsInput) {
    if (value.symptoms is Optional.Present) {
      writer.name("symptoms")
      // nullable appears twice here, unlike the answers list in
      // RetryVerificationScreenData_InputAdapter. The first lets individual SymptomsInput entries
      // be null, and the second lets the whole list be null. For example, Present(listOf(a, null))
      // writes an array holding a's object followed by null.
      SymptomsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.symptoms)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      // version is a nullable Int: Present(null) writes null, while Absent leaves the key out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
  }
}
