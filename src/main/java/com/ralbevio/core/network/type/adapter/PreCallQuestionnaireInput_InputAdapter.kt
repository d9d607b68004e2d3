package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreCallQuestionnaireInput
import l2.c_2

/**
 * Write-only adapter. Fields are emitted in the fixed order primaryReason, medications, version,
 * each only when present.
 */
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
      writer.a0("primaryReason")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.primaryReason)
    }
    if (value.medications is Optional.Present) {
      writer.a0("medications")
      // medications wraps c_2.i in c_2.a and then c_2.b, unlike primaryReason, which uses c_2.i
      // alone.
      c_2.d(c_2.b(c_2.a(c_2.i))).c(writer, customScalarAdapters, value.medications)
    }
    if (value.version is Optional.Present) {
      writer.a0("version")
      c_2.d(c_2.k).c(writer, customScalarAdapters, value.version)
    }
  }
}
