package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerShiftsInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter; reading this type always throws.
 */
public object PractitionerShiftsInput_InputAdapter : a_2<PractitionerShiftsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): PractitionerShiftsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PractitionerShiftsInput,
  ) {
    // Here period is required and always written, unlike the optional period in
    // PractitionerAppointmentsInput.
    writer.a0("period")
    c_2.c(WellDefinedPeriod_InputAdapter, false).toJson(writer, customScalarAdapters, value.period)
  }
}
