package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpcomingAppointmentsInput
import l2.c_2

/**
 * Write-only adapter: it turns an UpcomingAppointmentsInput into JSON and refuses to read one
 * back.
 */
public object UpcomingAppointmentsInput_InputAdapter : Adapter<UpcomingAppointmentsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcomingAppointmentsInput {
    // Always throws, because this type is only ever sent, so reading it from a response is treated
    // as an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingAppointmentsInput
  ) {
    // Each field is written only when it is an Optional.Present. Otherwise no key is emitted at all.
    if(value.appointmentID is Optional.Present) {
      writer.a0("appointmentID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.appointmentID)
    }
    if(value.period is Optional.Present) {
      writer.a0("period")
      c_2.d(c_2.b(c_2.c(
          WellDefinedPeriod_InputAdapter,
          false
      ))).c(writer, customScalarAdapters, value.period)
    }
  }
}
