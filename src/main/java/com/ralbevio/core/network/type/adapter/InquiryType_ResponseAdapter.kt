/*
 * Maps the InquiryType enum to and from a single JSON string for Apollo: fromJson passes the
 * string it reads to safeValueOf, and toJson writes the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InquiryType

internal object InquiryType_ResponseAdapter : Adapter<InquiryType> {
  /**
   * The !! throws NullPointerException if nextString() yields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InquiryType
      = InquiryType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InquiryType,
  ) {
    writer.value(value.rawValue)
  }
}
