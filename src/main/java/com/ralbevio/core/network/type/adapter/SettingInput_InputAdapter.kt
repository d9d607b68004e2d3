/*
 * Writes a SettingInput into request JSON, emitting each of its two fields only when it holds an
 * Optional.Present, so an absent field is left out rather than sent as null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.SettingInput

public object SettingInput_InputAdapter : Adapter<SettingInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SettingInput) {
    // key, including its name, is written only when it is an Optional.Present. Otherwise the field is left out
    // entirely.
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.key)
    }
    // value follows the same presence rule as key, and its payload goes through the adapter that
    // customScalarAdapters has registered for AnyScalar; nullable() lets a present null go out as
    // JSON null, and present() unwraps the Optional.
    if (value.value is Optional.Present) {
      writer.name("value")
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().present().toJson(writer,
          customScalarAdapters, value.value)
    }
  }
}
