package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SavingsAccountType
import l2.a_2
import l2.r

/**
 * Enum adapter: toJson writes rawValue, the same string form fromJson hands to safeValueOf,
 * keeping both directions symmetric.
 */
object SavingsAccountType_ResponseAdapter : a_2<SavingsAccountType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SavingsAccountType {
    val rawValue = reader.nextString()!!
    return SavingsAccountType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: SavingsAccountType,
  ) {
    writer.B(value.rawValue)
  }
}
