/*
 * Maps ProgramEnrollmentOption to and from JSON strings: toJson writes rawValue, and fromJson
 * hands the read string to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProgramEnrollmentOption

object ProgramEnrollmentOption_ResponseAdapter : Adapter<ProgramEnrollmentOption> {
  /**
   * The !! throws NullPointerException if nextString returns null, so null never reaches
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramEnrollmentOption = ProgramEnrollmentOption.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramEnrollmentOption,
  ) {
    writer.value(value.rawValue)
  }
}
