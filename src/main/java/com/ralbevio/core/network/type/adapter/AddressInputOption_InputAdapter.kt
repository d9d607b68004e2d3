package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AddressInputOption

public object AddressInputOption_InputAdapter : Adapter<AddressInputOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressInputOption = throw IllegalStateException("Input type used in output position")

  /**
   * When value is not an Optional.Present, this method writes nothing, so the object is emitted with no keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInputOption)
      {
    // Optional fields are written only when a value is present.
    if (value.value is Optional.Present) {
      writer.name("value")
      // Each inner address is serialized by AddressInput_InputAdapter, so that adapter's key rules
      // apply to the nested value.
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
