/*
 * Turns TierToIntArrayEnum values into their raw JSON strings and back, for both reading and
 * writing.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TierToIntArrayEnum

object TierToIntArrayEnum_ResponseAdapter : Adapter<TierToIntArrayEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TierToIntArrayEnum {
    // If the reader yields no string, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return TierToIntArrayEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TierToIntArrayEnum,
  ) {
    // Writes the enum's rawValue string, which is the form fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
