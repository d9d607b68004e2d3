/*
 * Writes an AddressInput as the body of a JSON object in which each of six fields is emitted only
 * when its Optional is Present. Five of the fields are nullable strings, and country goes through
 * CountryCodesEnum_ResponseAdapter. Unlike AddressTypeInput_InputAdapter, state is checked before
 * country. Decoding is refused because the type is only sent.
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
import com.ralbevio.core.network.type.AddressInput

public object AddressInput_InputAdapter : Adapter<AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressInput = throw IllegalStateException("Input type used in output position")

  /**
   * Every field is optional, so an AddressInput with no Optional.Present field is emitted with no keys. Keys
   * appear in the order they are checked here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInput)
      {
    // Optional fields are written only when a value is present.
    if (value.addressLine1 is Optional.Present) {
      writer.name("addressLine1")
      // Present(null) still writes the key with a JSON null, while Absent leaves the key out. For
      // example, addressLine2 = Optional.Present(null) yields "addressLine2":null, but
      // Optional.Absent yields nothing.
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
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // nullable() lets a Present(null) country write null, and a non-null country is handed to
      // CountryCodesEnum_ResponseAdapter.
      CountryCodesEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.country)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
  }
}
