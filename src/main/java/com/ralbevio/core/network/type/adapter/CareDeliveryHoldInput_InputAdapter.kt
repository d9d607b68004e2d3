/*
 * Writes a CareDeliveryHoldInput as the fields of a JSON object and refuses to read one. toJson
 * writes four fields every time and two optional ones only when they are Present. It emits only
 * name/value pairs, with no beginObject or endObject, so the caller must already have opened the
 * enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CareDeliveryHoldInput

public object CareDeliveryHoldInput_InputAdapter : Adapter<CareDeliveryHoldInput> {
  /**
   * Always throws, so this adapter can only write values and never parse them from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareDeliveryHoldInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryHoldInput,
  ) {
    // appointmentLength, appointmentTime, providerType and memberId are written unconditionally.
    // providerId and location are skipped when Absent, which leaves their keys out of the object
    // entirely.
    writer.name("appointmentLength")
    IntAdapter.toJson(writer, customScalarAdapters, value.appointmentLength)
    writer.name("appointmentTime")
    // AnyAdapter writes appointmentTime as whatever value it holds, with no custom scalar
    // conversion.
    AnyAdapter.toJson(writer, customScalarAdapters, value.appointmentTime)
    if (value.providerId is Present) {
      writer.name("providerId")
      // present() unwraps the Optional, and the nullable string adapter writes JSON null when the
      // value is Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.providerId)
    }
    writer.name("providerType")
    // The enum is written through its response adapter, which emits the rawValue string.
    CareDeliveryProviderType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.providerType)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    if (value.location is Present) {
      writer.name("location")
      // obj() supplies the braces this nested object needs, because its adapter writes only
      // fields. nullable() lets Present(null) produce "location": null, and present() unwraps the
      // Optional.
      CareDeliveryHoldLocation_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.location)
    }
  }
}
