/*
 * Maps EnrollmentStepType between JSON strings and enum values: reading passes the string to
 * safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentStepType

object EnrollmentStepType_ResponseAdapter : Adapter<EnrollmentStepType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnrollmentStepType {
    // The !! turns a null result from nextString into a NullPointerException rather than a null
    // enum.
    val stringValue = reader.nextString()!!
    return EnrollmentStepType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentStepType,
  ) {
    writer.value(value.rawValue)
  }
}
