package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenFlowDataInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter; fromJson always throws because this input is never read from a response.
 */
object ScreenFlowDataInput_InputAdapter : a_2<ScreenFlowDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ScreenFlowDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ScreenFlowDataInput,
  ) {
    // Both IDs are required and always written, with no presence check.
    writer.a0("serviceDeliveryID")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.a0("taskID")
    c_2.a.toJson(writer, customScalarAdapters, value.taskID)
  }
}
