/*
 * Turns a GetCareDeliveryAppointmentsInput into GraphQL variable JSON. toJson writes only the
 * field's name/value pair, so the caller must already have a JSON object open. Reading this type
 * back is refused, because it only ever goes out as request input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetCareDeliveryAppointmentsInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetCareDeliveryAppointmentsInput> {
  /**
   * Any attempt to parse this type from a response fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetCareDeliveryAppointmentsInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetCareDeliveryAppointmentsInput
  ) {
    // The key is written only when appointmentId is an Optional.Present; otherwise it is left out entirely.
    if (value.appointmentId is Optional.Present) {
      writer.name("appointmentId")
      // present() unwraps the Present and hands its String? to NullableStringAdapter.
      // Present(null) therefore emits "appointmentId": null, while Absent emits nothing at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appointmentId as Optional.Present<String?>)
    }
  }
}
