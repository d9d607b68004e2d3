package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NeedSilentReEnrollmentStatus
import l2.Adapter
import l2.CustomScalarAdapters

object NeedSilentReEnrollmentStatus_ResponseAdapter : Adapter<NeedSilentReEnrollmentStatus> {
  /**
   * !! turns a JSON null into a NullPointerException before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NeedSilentReEnrollmentStatus = NeedSilentReEnrollmentStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NeedSilentReEnrollmentStatus,
  ) {
    // Sends rawValue, the string form that fromJson parses back.
    writer.value(value.rawValue)
  }
}
