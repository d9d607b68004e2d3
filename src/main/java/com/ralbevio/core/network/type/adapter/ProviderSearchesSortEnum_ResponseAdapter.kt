/*
 * Converts ProviderSearchesSortEnum between its JSON string form and its Kotlin value. fromJson
 * passes the string it reads to safeValueOf, and toJson writes the value's rawValue, so both
 * directions use rawValue as the wire text.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProviderSearchesSortEnum

public object ProviderSearchesSortEnum_ResponseAdapter : Adapter<ProviderSearchesSortEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderSearchesSortEnum {
    // If nextString returns null, the !! throws a NullPointerException, so a null on the wire
    // cannot reach safeValueOf.
    val rawValue = reader.nextString()!!
    return ProviderSearchesSortEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderSearchesSortEnum,
  ) {
    writer.value(value.rawValue)
  }
}
