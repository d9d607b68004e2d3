package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClientPlatformType
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClientPlatformType_ResponseAdapter : a_2<ClientPlatformType> {
  /**
   * safeValueOf turns the raw string into the enum. Unrecognised platforms are dealt with there,
   * not here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClientPlatformType {
    val rawValue = reader.nextString()!!
    return ClientPlatformType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClientPlatformType,
  ) {
    // The wire form is rawValue, which must stay accepted by safeValueOf for decoding to work.
    writer.B(value.rawValue)
  }
}
