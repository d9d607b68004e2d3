/*
 * Maps the BiologicalSex enum to and from one JSON string. fromJson hands the text to safeValueOf,
 * and toJson writes rawValue. Input wrappers such as BiologicalSexOption_InputAdapter reuse this
 * adapter for writing.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BiologicalSex

@StabilityInferred(parameters = 1)
object BiologicalSex_ResponseAdapter : Adapter<BiologicalSex> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BiologicalSex {
    // The !! throws when the token is JSON null, and nullable() in the callers is what covers that
    // case.
    val rawValue = reader.nextString()!!
    return BiologicalSex.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BiologicalSex,
  ) {
    writer.value(value.rawValue)
  }
}
