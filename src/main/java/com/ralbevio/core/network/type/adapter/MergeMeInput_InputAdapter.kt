package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MergeMeInput

import l2.c_2

@StabilityInferred(parameters = 1)
internal object MergeMeInput_InputAdapter : Adapter<MergeMeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MergeMeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeMeInput,
  ) {
    // dodAccountID is always written, even when primaryCareProviderID is left out.
    writer.a0("dodAccountID")
    c_2.a.toJson(writer, customScalarAdapters, value.dodAccountID)
    // Written only when present.
    if (value.primaryCareProviderID is Optional.Present) {
      writer.a0("primaryCareProviderID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.primaryCareProviderID)
    }
  }
}
