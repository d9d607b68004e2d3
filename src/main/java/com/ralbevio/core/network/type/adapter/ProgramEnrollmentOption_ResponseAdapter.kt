package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ProgramEnrollmentOption
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

object ProgramEnrollmentOption_ResponseAdapter : Adapter<ProgramEnrollmentOption> {
  /**
   * Read through safeValueOf and written as rawValue, so rawValue is the wire string in both
   * directions.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramEnrollmentOption = ProgramEnrollmentOption.safeValueOf(reader.k())

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramEnrollmentOption,
  ) {
    writer.B(value.rawValue)
  }
}
