package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VoiceMeetPoint
import l2.a_2
import l2.c_2
import l2.r

object VoiceMeetPoint_InputAdapter : a_2<VoiceMeetPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      VoiceMeetPoint {
    // Always throws, because this input type may only be written, never parsed from a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: VoiceMeetPoint,
  ) {
    // phoneNumber is the only key, and it is written unconditionally.
    writer.a0("phoneNumber")
    c_2.a.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
