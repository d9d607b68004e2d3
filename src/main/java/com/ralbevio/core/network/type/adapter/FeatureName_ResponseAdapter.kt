/*
 * Maps FeatureName to and from JSON strings. Decoding goes through safeValueOf and encoding writes
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FeatureName

public object FeatureName_ResponseAdapter : Adapter<FeatureName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureName {
    // The !! makes a null from nextString throw before safeValueOf is called.
    val `value` = reader.nextString()!!
    return FeatureName.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureName,
  ) {
    // The bare string is written here, and any field name is left to the caller.
    writer.value(value.rawValue)
  }
}
