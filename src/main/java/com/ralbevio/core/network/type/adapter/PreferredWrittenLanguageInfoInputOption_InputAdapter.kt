/*
 * Serializes a PreferredWrittenLanguageInfoInputOption by writing an optional "value" key. Its
 * content comes from PreferredWrittenLanguageInfoInput_InputAdapter wrapped in a JSON object. This
 * adapter never reads JSON, because fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInput
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInputOption

@StabilityInferred(parameters = 1)
object PreferredWrittenLanguageInfoInputOption_InputAdapter :
    Adapter<PreferredWrittenLanguageInfoInputOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredWrittenLanguageInfoInputOption {
    // This is an input-only type, so fromJson throws IllegalStateException and leaves reader
    // untouched.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredWrittenLanguageInfoInputOption,
  ) {
    // When the value is not an Optional.Present, nothing is written and the "value" key is absent. The cast
    // below depends on this guard.
    if (value.value is Optional.Present) {
      writer.name("value")
      
      // The chain unwraps Present, writes null for Present(null), and otherwise opens an object,
      // lets the inner adapter write its keys, and closes it. For example, Present(null) produces
      // "value":null.
      PreferredWrittenLanguageInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
