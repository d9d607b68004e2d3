/*
 * Writes the three fields of a PreferredSpokenLanguageInfoInput as keys into a JSON object that is
 * already open. The caller, such as the option adapter through obj(), supplies the surrounding
 * braces. Reading is not supported and throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInput

@StabilityInferred(parameters = 1)
object PreferredSpokenLanguageInfoInput_InputAdapter :
    Adapter<PreferredSpokenLanguageInfoInput> {
  /**
   * All three keys are written on every call, in this fixed order, with no Optional.Present check.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredSpokenLanguageInfoInput,
  ) {
    writer.name("preferredLanguages")
    // The list becomes a JSON array in which each language is written as its rawValue string, so a
    // list of two languages gives a two-element string array.
    PreferredLanguage_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.preferredLanguages)
    writer.name("other")
    // The non-nullable BooleanAdapter writes a literal true or false, so other and preferNotToSay
    // never appear as null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.other)
    writer.name("preferNotToSay")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.preferNotToSay)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredSpokenLanguageInfoInput {
    // Because this type is only serialized as request input, any attempt to decode it fails
    // immediately.
    throw IllegalStateException("Input type used in output position")
  }
}
