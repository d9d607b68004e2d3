/*
 * Serializes a CareDeliveryAddressInput whose five address fields are all optional nullable
 * strings, each written only when wrapped in Optional.Present. An input with every field Absent
 * adds no fields at all, which leaves an empty object once the caller's wrapper closes it.
 * Decoding the input throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareDeliveryAddressInput
import com.apollographql.apollo3.api.Optional

public object CareDeliveryAddressInput_InputAdapter : Adapter<CareDeliveryAddressInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareDeliveryAddressInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryAddressInput,
  ) {
    // Example: streetAddress = Present("x"), locality = Present(null) and the rest Absent gives
    // {"streetAddress": "x", "locality": null}.
    if (value.streetAddress is Optional.Present) {
      writer.name("streetAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetAddress)
    }
    if (value.extendedAddress is Optional.Present) {
      writer.name("extendedAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.extendedAddress)
    }
    if (value.locality is Optional.Present) {
      writer.name("locality")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.locality)
    }
    if (value.stateCode is Optional.Present) {
      writer.name("stateCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.stateCode)
    }
    if (value.postalCode is Optional.Present) {
      // postalCode is a string here, so leading zeros or letters pass through unchanged.
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.postalCode)
    }
  }
}
