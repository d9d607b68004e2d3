/*
 * Writes the single period field of a shifts query input; fromJson always throws because the type
 * is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.PractitionerShiftsInput

public object PractitionerShiftsInput_InputAdapter : Adapter<PractitionerShiftsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerShiftsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerShiftsInput,
  ) {
    writer.name("period")
    // There is no Optional check or nullable() wrapper, so period is always written and must be a
    // non-null period object, serialized by WellDefinedPeriod_InputAdapter.
    WellDefinedPeriod_InputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
  }
}
