package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AddressTypeInput
import l2.c_2

/**
 * Write-only adapter; fromJson always throws. It has the same keys as AddressInput, but country is
 * checked before state, so the key order differs.
 */
public object AddressTypeInput_InputAdapter : Adapter<AddressTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressTypeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressTypeInput)
      {
    // Optional fields are written only when a value is present.
    if (value.addressLine1 is Optional.Present) {
      writer.a0("addressLine1")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.addressLine1)
    }
    if (value.addressLine2 is Optional.Present) {
      writer.a0("addressLine2")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.addressLine2)
    }
    if (value.city is Optional.Present) {
      writer.a0("city")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.city)
    }
    if (value.country is Optional.Present) {
      writer.a0("country")
      // Only country goes through CountryCodesEnum_ResponseAdapter; the other fields all share one
      // adapter chain.
      c_2.d(c_2.b(CountryCodesEnum_ResponseAdapter)).c(writer,
          customScalarAdapters, value.country)
    }
    if (value.state is Optional.Present) {
      writer.a0("state")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.state)
    }
    if (value.zip is Optional.Present) {
      writer.a0("zip")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.zip)
    }
  }
}
