package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IHIdentifier
import l2.a_2
import l2.c_2
import l2.r

public object IHIdentifier_InputAdapter : a_2<IHIdentifier> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): IHIdentifier {
    // Always throws, because this type is written only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: IHIdentifier,
  ) {
    writer.a0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.a0("system")
    // system goes out as its rawValue, since IHIdentifierSystem_ResponseAdapter.toJson writes
    // value.rawValue.
    IHIdentifierSystem_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
  }
}
