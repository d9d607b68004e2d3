/*
 * Serializes a BiologicalSexOption, a wrapper whose single optional field holds a BiologicalSex
 * enum. Reading is rejected. If the field is unset, nothing is written and the caller's object
 * stays empty.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BiologicalSexOption
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object BiologicalSexOption_InputAdapter : Adapter<BiologicalSexOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BiologicalSexOption {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BiologicalSexOption,
  ) {
    // Without this check an Absent value would have no adapter able to write it, so the key is
    // skipped instead.
    if (value.value is Present) {
      writer.name("value")
      // present() unwraps the Optional, nullable() lets Present(null) become a JSON null, and a
      // non-null value is written by BiologicalSex_ResponseAdapter as the enum's raw string.
      BiologicalSex_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
