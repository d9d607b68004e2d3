/*
 * Converts IntakeAnswerType between its enum form and a JSON string;
 * IntakeAnswerInput_InputAdapter calls toJson here to send answerType.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IntakeAnswerType

internal object IntakeAnswerType_ResponseAdapter : Adapter<IntakeAnswerType> {
  /**
   * safeValueOf receives the string from nextString(); if that is null, the !! throws
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntakeAnswerType = IntakeAnswerType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntakeAnswerType,
  ) {
    writer.value(value.rawValue)
  }
}
