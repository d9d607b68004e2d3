package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpcomingShiftInput
import l2.c_2

/**
 * Write-only adapter: fromJson always throws and toJson emits a single key.
 */
public object UpcomingShiftInput_InputAdapter : Adapter<UpcomingShiftInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcomingShiftInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingShiftInput
  ) {
    // range has no r0_2 check, so every serialized UpcomingShiftInput carries it.
    writer.a0("range")
    c_2.c(SearchRange_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.range)
  }
}
