package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountStatus
import l2.a_2
import l2.r

public object AccountStatus_ResponseAdapter : a_2<AccountStatus> {
  /**
   * The wire form is the raw string: reading goes through safeValueOf, writing emits rawValue
   * unchanged.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): AccountStatus =
      AccountStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AccountStatus,
  ) {
    writer.B(value.rawValue)
  }
}
