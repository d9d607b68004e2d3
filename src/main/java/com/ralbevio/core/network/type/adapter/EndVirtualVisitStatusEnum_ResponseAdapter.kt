/*
 * Maps the EndVirtualVisitStatusEnum to and from a bare JSON string. Reading hands the string to
 * safeValueOf, and writing emits rawValue. EndVirtualVisitInput_InputAdapter uses it to write its
 * endStatus key.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndVirtualVisitStatusEnum

public object EndVirtualVisitStatusEnum_ResponseAdapter : Adapter<EndVirtualVisitStatusEnum>
    {
  /**
   * If the token is a JSON null, the !! throws a NullPointerException before any enum lookup
   * happens.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndVirtualVisitStatusEnum = EndVirtualVisitStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndVirtualVisitStatusEnum,
  ) {
    // Only the raw string value is written, and the surrounding key comes from the caller.
    writer.value(value.rawValue)
  }
}
