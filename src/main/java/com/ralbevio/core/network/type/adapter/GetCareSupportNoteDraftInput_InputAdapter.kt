package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import l2.a_2
import l2.c_2
import l2.r

object GetCareSupportNoteDraftInput_InputAdapter : a_2<com.ralbevio.core.network.type.GetCareSupportNoteDraftInput> {
  /**
   * Always throws: this input is only serialized, so reading one back is treated as an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): com.ralbevio.core.network.type.GetCareSupportNoteDraftInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: com.ralbevio.core.network.type.GetCareSupportNoteDraftInput
  ) {
    // There is no r0_2 check here, so pxServiceDeliveryID is written on every call.
    writer.a0("pxServiceDeliveryID")
    c_2.a.toJson(writer, customScalarAdapters, value.pxServiceDeliveryID)
  }
}
