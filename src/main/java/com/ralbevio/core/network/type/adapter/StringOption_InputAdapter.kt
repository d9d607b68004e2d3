/*
 * Writes a StringOption input object that holds one optional value, and reading throws because the
 * type is input-only. For Absent, no key is written. For Present(null), the key is written with a
 * JSON null. For Present("x"), the key is written with the string "x".
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.StringOption
import com.apollographql.apollo3.api.Optional.Present

public object StringOption_InputAdapter : Adapter<StringOption> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringOption = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringOption,
  ) {
    // Optional fields are written only when present
    if (value.value is Present) {
      writer.name("value")
      // present() unwraps the Optional before the nullable string adapter writes either the string
      // or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
