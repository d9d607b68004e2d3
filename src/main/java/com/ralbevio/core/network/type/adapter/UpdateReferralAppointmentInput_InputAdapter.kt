package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateReferralAppointmentInput
import l2.c_2

public object UpdateReferralAppointmentInput_InputAdapter : Adapter<UpdateReferralAppointmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateReferralAppointmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateReferralAppointmentInput,
  ) {
    // serviceDeliveryId, reasonForAppointment and appointmentScheduled are written
    // unconditionally. Only the time zone can be left out.
    writer.a0("serviceDeliveryId")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    writer.a0("reasonForAppointment")
    c_2.a.toJson(writer, customScalarAdapters, value.reasonForAppointment)
    writer.a0("appointmentScheduled")
    // appointmentScheduled uses c_2.g, a different adapter from the c_2.a used for the two fields
    // above.
    c_2.g.toJson(writer, customScalarAdapters, value.appointmentScheduled)
    // When this is not an Optional.Present, the key is left out entirely rather than written with an empty
    // value.
    if (value.appointmentScheduledAtTimeZone is Optional.Present) {
      writer.a0("appointmentScheduledAtTimeZone")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.appointmentScheduledAtTimeZone)
    }
  }
}
