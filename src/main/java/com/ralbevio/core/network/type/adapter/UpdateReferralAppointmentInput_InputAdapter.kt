/*
 * Serializes an UpdateReferralAppointmentInput into GraphQL input JSON. serviceDeliveryId,
 * reasonForAppointment and appointmentScheduled are written on every call, and
 * appointmentScheduledAtTimeZone only when it is present. fromJson always throws, so the adapter
 * is used only for writing. The pairs go in that fixed order into an object the caller has already
 * opened, since toJson opens none itself.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateReferralAppointmentInput

public object UpdateReferralAppointmentInput_InputAdapter : Adapter<UpdateReferralAppointmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateReferralAppointmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateReferralAppointmentInput,
  ) {
    writer.name("serviceDeliveryId")
    // StringAdapter takes a non-null String, so serviceDeliveryId and reasonForAppointment can
    // never be sent as JSON null or left out.
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    writer.name("reasonForAppointment")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonForAppointment)
    writer.name("appointmentScheduled")
    // appointmentScheduled uses AnyAdapter, a different adapter from the StringAdapter used for the two fields
    // above.
    AnyAdapter.toJson(writer, customScalarAdapters, value.appointmentScheduled)
    // When this is not an Optional.Present, the key is left out entirely rather than written with an empty
    // value.
    if (value.appointmentScheduledAtTimeZone is Optional.Present) {
      writer.name("appointmentScheduledAtTimeZone")
      // Optional.Present(null) writes an explicit null for the time zone.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appointmentScheduledAtTimeZone)
    }
  }
}
