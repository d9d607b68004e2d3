/*
 * Converts PediatricDevelopmentAnswerEnum values to and from JSON strings; the question input
 * adapter calls its toJson to write answerText.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PediatricDevelopmentAnswerEnum

public object PediatricDevelopmentAnswerEnum_ResponseAdapter :
    Adapter<PediatricDevelopmentAnswerEnum> {
  /**
   * A null from nextString fails at the !! before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PediatricDevelopmentAnswerEnum =
      PediatricDevelopmentAnswerEnum.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PediatricDevelopmentAnswerEnum,
  ) {
    // Only rawValue is written, so that property alone decides the JSON text for each constant.
    writer.value(value.rawValue)
  }
}
