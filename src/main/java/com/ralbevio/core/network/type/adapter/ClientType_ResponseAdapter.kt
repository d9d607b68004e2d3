package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClientType
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClientType_ResponseAdapter : a_2<ClientType> {
  /**
   * The raw string goes straight to safeValueOf, and this adapter does no checking of its own.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClientType {
    val rawValue = reader.nextString()!!
    return ClientType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClientType,
  ) {
    // Writes rawValue. Round trips rely on safeValueOf accepting the same string.
    writer.B(value.rawValue)
  }
}
