/*
 * Converts CareCategory between the enum and the raw string carried in GraphQL JSON. It reads
 * through safeValueOf and writes rawValue, so both directions work on the same raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareCategory

public object CareCategory_ResponseAdapter : Adapter<CareCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareCategory {
    val rawValue = reader.nextString()!!
    return CareCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareCategory,
  ) {
    writer.value(value.rawValue)
  }
}
