/*
 * Converts FaxResourceType to and from its JSON string. fromJson uses safeValueOf and toJson
 * writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxResourceType

public object FaxResourceType_ResponseAdapter : Adapter<FaxResourceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaxResourceType {
    // A null from nextString makes the !! throw.
    val `value` = reader.nextString()!!
    return FaxResourceType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaxResourceType,
  ) {
    // This adapter also writes the type field of FaxResourceLink_InputAdapter.
    writer.value(value.rawValue)
  }
}
