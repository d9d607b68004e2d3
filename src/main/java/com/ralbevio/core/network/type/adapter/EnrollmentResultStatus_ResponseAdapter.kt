/*
 * Converts EnrollmentResultStatus between a JSON string and the enum. fromJson reads a string and
 * hands it to safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentResultStatus

object EnrollmentResultStatus_ResponseAdapter :
    Adapter<EnrollmentResultStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnrollmentResultStatus {
    // A null from nextString makes the !! throw NullPointerException before safeValueOf is
    // reached.
    val stringValue = reader.nextString()!!
    return EnrollmentResultStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentResultStatus,
  ) {
    writer.value(value.rawValue)
  }
}
