/*
 * Converts VirtualProviderType between its enum form and a JSON string, using safeValueOf when
 * reading and rawValue when writing.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VirtualProviderType

public object VirtualProviderType_ResponseAdapter : Adapter<VirtualProviderType> {
  /**
   * The !! turns a JSON null into a NullPointerException rather than an enum value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VirtualProviderType = VirtualProviderType.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VirtualProviderType,
  ) {
    writer.value(value.rawValue)
  }
}
