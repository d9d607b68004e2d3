package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateCallStateErrorCode
import l2.a_2
import l2.r

public object UpdateCallStateErrorCode_ResponseAdapter :
    a_2<UpdateCallStateErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      UpdateCallStateErrorCode {
    // The value is read as a plain string, then mapped with safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateCallStateErrorCode.safeValueOf(rawValue)

  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: UpdateCallStateErrorCode
  ) {
    // Writes rawValue, the same string form that fromJson reads and hands to safeValueOf.
    writer.B(value.rawValue)
  }
}
