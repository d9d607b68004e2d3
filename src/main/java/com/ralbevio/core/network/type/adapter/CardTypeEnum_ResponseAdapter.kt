/*
 * Maps CardTypeEnum to and from its raw GraphQL string. fromJson reads the next string and passes
 * it to safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CardTypeEnum

public object CardTypeEnum_ResponseAdapter : Adapter<CardTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardTypeEnum {
    // A JSON null where the enum string should be makes !! throw rather than produce a value.
    val rawValue = reader.nextString()!!
    return CardTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
