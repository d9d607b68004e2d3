/*
 * Reads a FHIRResourceType from a JSON string by passing it to safeValueOf, and writes it back as
 * its rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FHIRResourceType

public object FHIRResourceType_ResponseAdapter : Adapter<FHIRResourceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FHIRResourceType {
    // The !! makes a null from nextString throw instead of reaching safeValueOf.
    val `value` = reader.nextString()!!
    return FHIRResourceType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FHIRResourceType,
  ) {
    // Only the value is emitted here. Any field name comes from the adapter that calls this one.
    writer.value(value.rawValue)
  }
}
