/*
 * Writes the fields of a PreferredWrittenLanguageInfoInput as bare keys inside an object the
 * caller has already opened. It does no Optional checks, so the three keys are emitted
 * unconditionally in a fixed order, and decoding throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInput

@StabilityInferred(parameters = 1)
object PreferredWrittenLanguageInfoInput_InputAdapter :
    Adapter<PreferredWrittenLanguageInfoInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredWrittenLanguageInfoInput,
  ) {
    writer.name("preferredLanguages")
    // Languages are written as an array of their rawValue strings through the enum adapter, and an
    // empty list gives [].
    PreferredLanguage_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.preferredLanguages)
    writer.name("other")
    // The non-null BooleanAdapter means both flags are always sent as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.other)
    writer.name("preferNotToSay")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.preferNotToSay)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredWrittenLanguageInfoInput {
    // Decoding this input type is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }
}
