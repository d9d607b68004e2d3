package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.MxRequestedServiceWIP
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

object MxRequestedServiceWIP_ResponseAdapter : Adapter<MxRequestedServiceWIP> {
  /**
   * !! turns a JSON null into a NullPointerException before safeValueOf ever sees it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MxRequestedServiceWIP = MxRequestedServiceWIP.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MxRequestedServiceWIP,
  ) {
    // Sends rawValue, the same string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
