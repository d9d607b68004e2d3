/*
 * Writes a CareDeliveryPhoneNumberInput's single optional field and refuses to read one. Only
 * name/value pairs are emitted, without braces, so the caller supplies the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareDeliveryPhoneNumberInput

public object CareDeliveryPhoneNumberInput_InputAdapter :
    Adapter<CareDeliveryPhoneNumberInput> {
  /**
   * Always throws, so this adapter can only write values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareDeliveryPhoneNumberInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryPhoneNumberInput,
  ) {
    // When phoneNumber is Absent nothing is written, so the caller's braces enclose an empty
    // object. Present(null) writes "phoneNumber": null, and Present("x") writes "phoneNumber":
    // "x".
    if (value.phoneNumber is Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
