/*
 * Writes an AddressTypeInput as the fields of a JSON object, covering the same six optional
 * address fields as AddressInput_InputAdapter. Country is checked before state here, so the key
 * order is addressLine1, addressLine2, city, country, state, zip. Each key is written only for a
 * Present Optional, so an instance with every field Absent produces no keys. fromJson throws
 * because the type is only sent.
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
import com.ralbevio.core.network.type.AddressTypeInput

public object AddressTypeInput_InputAdapter : Adapter<AddressTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressTypeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressTypeInput)
      {
    // Optional fields are written only when a value is present.
    if (value.addressLine1 is Optional.Present) {
      writer.name("addressLine1")
      // Present(null) writes "addressLine1":null, while Absent writes nothing, so the two cases
      // produce different JSON.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addressLine1)
    }
    if (value.addressLine2 is Optional.Present) {
      writer.name("addressLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addressLine2)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // nullable() sits between the enum adapter and present(), so Present(null) emits null
      // instead of handing a null to CountryCodesEnum_ResponseAdapter.
      CountryCodesEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.country)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
  }
}
