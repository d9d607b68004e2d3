/*
 * Translates CareApiAnswerType between its enum form and the raw string used in GraphQL JSON.
 * Decoding passes the string unchanged to safeValueOf and encoding writes rawValue, so both
 * directions use the same string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareApiAnswerType

public object CareApiAnswerType_ResponseAdapter : Adapter<CareApiAnswerType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareApiAnswerType {
    val rawValue = reader.nextString()!!
    return CareApiAnswerType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareApiAnswerType,
  ) {
    writer.value(value.rawValue)
  }
}
