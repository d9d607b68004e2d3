/*
 * Maps the EndStatus enum to and from a bare JSON string. Reading hands the token to
 * EndStatus.safeValueOf, and writing emits the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndStatus

public object EndStatus_ResponseAdapter : Adapter<EndStatus> {
  /**
   * A JSON null makes the !! throw a NullPointerException before safeValueOf is ever called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndStatus = EndStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndStatus,
  ) {
    // Only the value is written. The caller must already have written the key with writer.name.
    writer.value(value.rawValue)
  }
}
