/*
 * Serializes a PreferredSpokenLanguageInfoInputOption into GraphQL input JSON as at most one key,
 * "value". The nested content is handed to PreferredSpokenLanguageInfoInput_InputAdapter. The
 * adapter only writes, and decoding is rejected.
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
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInput
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInputOption

@StabilityInferred(parameters = 1)
object PreferredSpokenLanguageInfoInputOption_InputAdapter :
    Adapter<PreferredSpokenLanguageInfoInputOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredSpokenLanguageInfoInputOption {
    // This input type is only ever sent, so every call to fromJson throws IllegalStateException
    // without reading from reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredSpokenLanguageInfoInputOption,
  ) {
    // Any value that is not an Optional.Present leaves the "value" key out entirely. The unchecked cast below
    // relies on this check.
    if (value.value is Optional.Present) {
      writer.name("value")
      
      // present() unwraps the Optional, nullable() writes JSON null for a null payload, and obj()
      // adds the object braces around the keys the inner adapter writes, since that adapter does
      // not open an object itself.
      PreferredSpokenLanguageInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
