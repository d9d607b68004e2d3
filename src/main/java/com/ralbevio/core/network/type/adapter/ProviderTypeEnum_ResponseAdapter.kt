/*
 * Maps ProviderTypeEnum to and from a bare JSON string. Reading resolves the string through
 * safeValueOf, and writing emits rawValue, so a value that is written and then read back goes
 * through the same text.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProviderTypeEnum

public object ProviderTypeEnum_ResponseAdapter : Adapter<ProviderTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderTypeEnum {
    // If the reader yields null here, the !! throws a NullPointerException instead of producing a
    // value.
    val rawValue = reader.nextString()!!
    return ProviderTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
