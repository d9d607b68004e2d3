/*
 * Reads and writes LassoStatus as a plain JSON string, using safeValueOf on the way in and
 * rawValue on the way out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LassoStatus

public object LassoStatus_ResponseAdapter : Adapter<LassoStatus> {
  /**
   * Expects a string token; a JSON null fails at the !! check.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LassoStatus = LassoStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LassoStatus,
  ) {
    writer.value(value.rawValue)
  }
}
