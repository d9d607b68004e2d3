package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PractitionerAppointmentsInput

/**
 * Write-only adapter: this input type is only ever sent, so fromJson always throws instead of
 * reading.
 */
public object PractitionerAppointmentsInput_InputAdapter : Adapter<PractitionerAppointmentsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerAppointmentsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerAppointmentsInput,
  ) {
    // Only fields whose optional value is present are written.
    if (value.period is Optional.Present) {
      // The key must go before its value; when period is not an Optional.Present, neither is written.
      writer.name("period")
      WellDefinedPeriod_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.period)
    }
  }
}
