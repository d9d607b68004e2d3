/*
 * Writes a BenefitSuggestionsInput as the fields of an input object and throws if asked to read
 * one. taskID is always emitted, and callID only when the Optional holds a value. No braces are
 * written here, so the enclosing object comes from the caller.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BenefitSuggestionsInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object BenefitSuggestionsInput_InputAdapter : Adapter<BenefitSuggestionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitSuggestionsInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitSuggestionsInput,
  ) {
    // taskID is a non-null String, so it is written unconditionally through the plain
    // StringAdapter.
    writer.name("taskID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
    // Checking for Present first means an unset callID adds no key at all, while Present(null)
    // writes "callID": null.
    if (value.callID is Present) {
      writer.name("callID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.callID)
    }
  }
}
