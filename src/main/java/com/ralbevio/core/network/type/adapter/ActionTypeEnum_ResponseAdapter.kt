/*
 * Maps ActionTypeEnum to and from a bare JSON string. fromJson reads one string token and hands it
 * to safeValueOf. toJson writes rawValue back out, matching the string that fromJson accepts.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ActionTypeEnum

object ActionTypeEnum_ResponseAdapter : Adapter<ActionTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionTypeEnum {
    // A null from nextString fails here on the !! before any enum lookup happens.
    val rawValue = reader.nextString()!!
    return ActionTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActionTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
