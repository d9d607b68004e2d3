/*
 * Maps the NeedSilentReEnrollmentStatus enum to and from its raw JSON string, both for reading it
 * from responses and for writing it out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NeedSilentReEnrollmentStatus

object NeedSilentReEnrollmentStatus_ResponseAdapter : Adapter<NeedSilentReEnrollmentStatus> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NeedSilentReEnrollmentStatus = NeedSilentReEnrollmentStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NeedSilentReEnrollmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
