/*
 * Serializes an EndMedicalConditionsInput, whose conditions list is optional and whose
 * episodeOfCare string is required. Keys are written in statement order, so when conditions is
 * present it comes before episodeOfCare. The caller must already have opened the enclosing JSON
 * object, and fromJson throws because this type is only sent.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndMedicalConditionsInput

@StabilityInferred(parameters = 1)
object EndMedicalConditionsInput_InputAdapter : Adapter<EndMedicalConditionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndMedicalConditionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndMedicalConditionsInput) {
    // conditions is written only when it is an Optional.Present, and otherwise its key is skipped.
    // episodeOfCare below is written regardless.
    if (value.conditions is Optional.Present) {
      writer.name("conditions")
      // With conditions = Present(listOf("x", null)) the output is "conditions": ["x", null]
      // followed by episodeOfCare. With Present(null) it is "conditions": null. With Absent, only
      // episodeOfCare is written.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.conditions as Optional.Present<List<String?>?>)
    }
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
