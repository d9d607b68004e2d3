package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.IntakeAnswerType
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

internal object IntakeAnswerType_ResponseAdapter : Adapter<IntakeAnswerType> {
  /**
   * A JSON null fails at the !! with NullPointerException; other strings go through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntakeAnswerType = IntakeAnswerType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntakeAnswerType,
  ) {
    // Writes rawValue, the form fromJson reads back.
    writer.value(value.rawValue)
  }
}
