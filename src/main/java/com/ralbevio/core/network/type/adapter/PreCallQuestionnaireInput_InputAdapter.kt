/*
 * Writes a pre-call questionnaire into a request: primaryReason as a string, medications as an
 * array of strings and version as an integer, each only when its Optional is Present. fromJson
 * always throws, since the type is only sent, and the enclosing object braces come from obj() at
 * the call site.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PreCallQuestionnaireInput

public object PreCallQuestionnaireInput_InputAdapter : Adapter<PreCallQuestionnaireInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreCallQuestionnaireInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreCallQuestionnaireInput,
  ) {
    // Only fields whose optional value is present are written.
    if (value.primaryReason is Optional.Present) {
      writer.name("primaryReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryReason as Optional.Present<String?>)
    }
    if (value.medications is Optional.Present) {
      // Each element goes through NullableStringAdapter, so a list such as ["a", null] is written
      // as the JSON array ["a", null], and the outer nullable() writes a bare null when the whole
      // field is Present(null).
      writer.name("medications")
      // medications wraps NullableStringAdapter in list() and then nullable(), unlike primaryReason, which uses NullableStringAdapter
      // alone.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.medications as Optional.Present<List<String?>?>)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
  }
}
