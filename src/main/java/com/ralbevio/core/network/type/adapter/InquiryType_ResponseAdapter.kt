package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.InquiryType
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

internal object InquiryType_ResponseAdapter : Adapter<InquiryType> {
  /**
   * A JSON null makes the !! throw NullPointerException; any non-null string goes to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryType
      = InquiryType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiryType,
  ) {
    // Writes rawValue, the string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
