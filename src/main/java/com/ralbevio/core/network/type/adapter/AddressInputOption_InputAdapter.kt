package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AddressInputOption
import l2.c_2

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
      writer.a0("value")
      // Each inner address is serialized by AddressInput_InputAdapter, so that adapter's key rules
      // apply to the nested value.
      c_2.d(c_2.b(c_2.c(AddressInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.value)
    }
  }
}
