/*
 * Serializes an UpcomingAppointmentsInput into the name/value pairs of a JSON request object, and
 * refuses to read one back, since fromJson always throws. toJson writes no braces of its own. The
 * obj() wrapper a caller puts around an input adapter supplies them, as this file does for period,
 * whose nested object is built entirely by WellDefinedPeriod_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpcomingAppointmentsInput

public object UpcomingAppointmentsInput_InputAdapter : Adapter<UpcomingAppointmentsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcomingAppointmentsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingAppointmentsInput
  ) {
    // Each field is written only when it is an Optional.Present. Otherwise no key is emitted at all.
    if(value.appointmentID is Optional.Present) {
      writer.name("appointmentID")
      // Present(null) still writes the key, with a JSON null value. Present("a1") gives
      // "appointmentID":"a1", while Present(null) gives "appointmentID":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appointmentID)
    }
    if(value.period is Optional.Present) {
      writer.name("period")
      WellDefinedPeriod_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.period)
    }
  }
}
