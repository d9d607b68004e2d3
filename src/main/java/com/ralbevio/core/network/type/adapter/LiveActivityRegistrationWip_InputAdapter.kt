/*
 * Writes a live activity registration as three required keys, pushToStartToken, deviceId and
 * liveActivityKind, always in that order, and refuses to parse one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LiveActivityRegistrationWip

public object LiveActivityRegistrationWip_InputAdapter : Adapter<LiveActivityRegistrationWip> {
  /**
   * Always throws, because this type is request-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveActivityRegistrationWip =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiveActivityRegistrationWip,
  ) {
    writer.name("pushToStartToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushToStartToken)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("liveActivityKind")
    // The enum is written by the kind's response adapter, which emits its raw string, so one
    // adapter serves both directions.
    LiveActivityKindWip_ResponseAdapter.toJson(writer, customScalarAdapters, value.liveActivityKind)
  }
}
