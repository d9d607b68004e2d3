package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenFlowForUUIDInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter for a single required uuid; fromJson always throws, since this input is only
 * ever sent.
 */
object ScreenFlowForUUIDInput_InputAdapter : a_2<ScreenFlowForUUIDInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ScreenFlowForUUIDInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ScreenFlowForUUIDInput,
  ) {
    writer.a0("uuid")
    c_2.a.toJson(writer, customScalarAdapters, value.uuid)
  }
}
