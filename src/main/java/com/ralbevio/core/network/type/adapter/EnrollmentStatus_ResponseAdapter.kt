/*
 * Reads EnrollmentStatus from a JSON string via safeValueOf and writes it back as its rawValue
 * string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentStatus

object EnrollmentStatus_ResponseAdapter : Adapter<EnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnrollmentStatus {
    val stringValue = reader.nextString()!!
    return EnrollmentStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentStatus,
  ) {
    // Only a bare value is written; the enclosing field name, if any, is written by the caller.
    writer.value(value.rawValue)
  }
}
