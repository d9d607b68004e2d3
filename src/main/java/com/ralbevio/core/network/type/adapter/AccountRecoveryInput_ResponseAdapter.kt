package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountRecoveryInput
import l2.a_2
import l2.r

public object AccountRecoveryInput_ResponseAdapter : a_2<AccountRecoveryInput> {
  /**
   * Despite the Input name this is an enum adapter: values go out as rawValue strings and are read
   * back through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AccountRecoveryInput = AccountRecoveryInput.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AccountRecoveryInput,
  ) {
    writer.B(value.rawValue)
  }
}
