package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndVirtualVisitStatusEnum
import l2.a_2
import l2.r

public object EndVirtualVisitStatusEnum_ResponseAdapter : a_2<EndVirtualVisitStatusEnum>
    {
  /**
   * Reads a string and maps it with safeValueOf. toJson writes rawValue, so rawValue is what
   * round-trips.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EndVirtualVisitStatusEnum = EndVirtualVisitStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EndVirtualVisitStatusEnum,
  ) {
    writer.B(value.rawValue)
  }
}
