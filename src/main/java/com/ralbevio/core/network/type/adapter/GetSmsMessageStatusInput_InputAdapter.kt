package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetSmsMessageStatusInput
import l2.a_2
import l2.c_2
import l2.r

public object GetSmsMessageStatusInput_InputAdapter : a_2<GetSmsMessageStatusInput>
    {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      GetSmsMessageStatusInput {
    // Throws instead of returning, so no GetSmsMessageStatusInput is ever built from a response.
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: GetSmsMessageStatusInput,
  ) {
    // The sid key is the only one and is always written.
    writer.a0("sid")
    c_2.a.toJson(writer, customScalarAdapters, value.sid)
  }
}
