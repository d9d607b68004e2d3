/*
 * Writes a RescheduleAppointmentInput as the fields of a GraphQL input object and refuses to read
 * one back. The three required fields are always written as strings. clientMutationId is written
 * only when the caller set it, so an absent value leaves the key out entirely.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RescheduleAppointmentInput
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
public object RescheduleAppointmentInput_InputAdapter : Adapter<RescheduleAppointmentInput> {
  /**
   * This adapter only serializes, so any attempt to decode throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleAppointmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleAppointmentInput) {
    writer.name("appointmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentId)
    // Optional.Absent omits the key. Present(null) still writes the name followed by a JSON null,
    // because present() unwraps the Optional and NullableStringAdapter writes the null.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("scheduledEndAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.scheduledEndAt)
    writer.name("scheduledStartAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.scheduledStartAt)
  }
}
