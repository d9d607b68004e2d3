package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IhAccountInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Input adapter
 */
public object IhAccountInput_InputAdapter : a_2<IhAccountInput> {
  /**
   * Writes id and then type on every call; neither key is skipped the way optional fields are
   * elsewhere, so both must hold values.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: IhAccountInput,
  ) {
    writer.a0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.a0("type")
    MessagingAccountTypeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      r): IhAccountInput = throw
      IllegalStateException("Input type used in output position")
}
