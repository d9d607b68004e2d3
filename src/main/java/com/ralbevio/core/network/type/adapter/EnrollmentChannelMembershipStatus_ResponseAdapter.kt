/*
 * Converts EnrollmentChannelMembershipStatus to and from its JSON string form. fromJson reads a
 * string and passes it to safeValueOf, while toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentChannelMembershipStatus

object EnrollmentChannelMembershipStatus_ResponseAdapter :
    Adapter<EnrollmentChannelMembershipStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnrollmentChannelMembershipStatus {
    // If nextString returns null, the !! throws NullPointerException instead of producing a value.
    val stringValue = reader.nextString()!!
    return EnrollmentChannelMembershipStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentChannelMembershipStatus,
  ) {
    writer.value(value.rawValue)
  }
}
