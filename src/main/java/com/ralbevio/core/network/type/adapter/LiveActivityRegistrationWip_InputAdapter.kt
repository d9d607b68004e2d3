package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LiveActivityRegistrationWip
import l2.a_2
import l2.c_2
import l2.r

public object LiveActivityRegistrationWip_InputAdapter : a_2<LiveActivityRegistrationWip> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): LiveActivityRegistrationWip =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: LiveActivityRegistrationWip,
  ) {
    // All three fields are written every time with no presence check, so each must hold a value.
    writer.a0("pushToStartToken")
    c_2.a.toJson(writer, customScalarAdapters, value.pushToStartToken)
    writer.a0("deviceId")
    c_2.a.toJson(writer, customScalarAdapters, value.deviceId)
    writer.a0("liveActivityKind")
    // The kind is sent as its rawValue string through LiveActivityKindWip_ResponseAdapter.
    LiveActivityKindWip_ResponseAdapter.toJson(writer, customScalarAdapters, value.liveActivityKind)
  }
}
