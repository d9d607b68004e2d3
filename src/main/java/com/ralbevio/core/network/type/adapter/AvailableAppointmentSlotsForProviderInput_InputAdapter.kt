/*
 * Writes an AvailableAppointmentSlotsForProviderInput as request JSON. providerId is required and
 * always written, while patientUserId and virtualProviderType are Optional and emitted only when
 * Present. An Absent value leaves its key out entirely, whereas a Present null is written as an
 * explicit JSON null. Decoding throws because the type is write-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AvailableAppointmentSlotsForProviderInput

object AvailableAppointmentSlotsForProviderInput_InputAdapter :
    Adapter<AvailableAppointmentSlotsForProviderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAppointmentSlotsForProviderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableAppointmentSlotsForProviderInput) {
    // Optional fields are written only when a value is present
    if (value.patientUserId is Optional.Present) {
      writer.name("patientUserId")
      // present() unwraps the Optional.Present, and NullableStringAdapter writes its content,
      // which may be a string or JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.patientUserId)
    }
    writer.name("providerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
    if (value.virtualProviderType is Optional.Present) {
      writer.name("virtualProviderType")
      // nullable() lets a Present(null) enum be written as JSON null; without it the enum adapter
      // would be handed null.
      VirtualProviderType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.virtualProviderType)
    }
  }
}
