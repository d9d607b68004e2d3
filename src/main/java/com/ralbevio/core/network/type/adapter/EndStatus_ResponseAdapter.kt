package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndStatus
import l2.a_2
import l2.r

public object EndStatus_ResponseAdapter : a_2<EndStatus> {
  /**
   * Decoding reads a plain string and passes it to safeValueOf. Encoding writes rawValue, so
   * rawValue is the form used on the wire.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EndStatus = EndStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EndStatus,
  ) {
    writer.B(value.rawValue)
  }
}
