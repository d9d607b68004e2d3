/*
 * Reads a FeatureOptionType from a JSON string with safeValueOf, and writes it back as its
 * rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FeatureOptionType

public object FeatureOptionType_ResponseAdapter : Adapter<FeatureOptionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureOptionType {
    // If nextString returns null, the !! throws, so this adapter only fits non-null fields.
    val `value` = reader.nextString()!!
    return FeatureOptionType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureOptionType,
  ) {
    // Only the value is written. The calling adapter writes the field name.
    writer.value(value.rawValue)
  }
}
