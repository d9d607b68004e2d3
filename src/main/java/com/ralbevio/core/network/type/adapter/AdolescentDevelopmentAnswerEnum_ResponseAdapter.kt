/*
 * Reads and writes AdolescentDevelopmentAnswerEnum as its raw JSON string.
 * AdolescentDevelopmentQuestionInput_InputAdapter calls toJson to write answerText.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdolescentDevelopmentAnswerEnum

public object AdolescentDevelopmentAnswerEnum_ResponseAdapter :
    Adapter<AdolescentDevelopmentAnswerEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdolescentDevelopmentAnswerEnum {
    // A null from nextString fails at the !! with NullPointerException, and any other string is
    // turned into an enum by safeValueOf.
    val rawValue = reader.nextString()!!

    return AdolescentDevelopmentAnswerEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdolescentDevelopmentAnswerEnum,
  ) {
    // Only a value is written, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
