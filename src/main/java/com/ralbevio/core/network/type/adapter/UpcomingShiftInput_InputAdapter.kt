package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpcomingShiftInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter: fromJson always throws and toJson emits a single key.
 */
public object UpcomingShiftInput_InputAdapter : a_2<UpcomingShiftInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      UpcomingShiftInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: UpcomingShiftInput
  ) {
    // range has no r0_2 check, so every serialized UpcomingShiftInput carries it.
    writer.a0("range")
    c_2.c(SearchRange_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.range)
  }
}
