package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInput
import l2.c_2

@StabilityInferred(parameters = 1)
object PreferredSpokenLanguageInfoInput_InputAdapter :
    Adapter<PreferredSpokenLanguageInfoInput> {
  /**
   * All three keys are written on every call, in this fixed order, with no r0_2 check.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredSpokenLanguageInfoInput,
  ) {
    writer.a0("preferredLanguages")
    // Each list element goes through PreferredLanguage_ResponseAdapter, so it is written as its
    // rawValue.
    c_2.a(PreferredLanguage_ResponseAdapter).b(writer, customScalarAdapters, value.preferredLanguages)
    writer.a0("other")
    c_2.f.toJson(writer, customScalarAdapters, value.other)
    writer.a0("preferNotToSay")
    c_2.f.toJson(writer, customScalarAdapters,
        value.preferNotToSay)
  }

  /**
   * Decoding is never supported for this type and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredSpokenLanguageInfoInput {
    throw IllegalStateException("Input type used in output position")
  }
}
