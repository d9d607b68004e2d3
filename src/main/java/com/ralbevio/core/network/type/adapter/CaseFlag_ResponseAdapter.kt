package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CaseFlag
import l2.a_2
import l2.r

object CaseFlag_ResponseAdapter : a_2<CaseFlag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): CaseFlag {
    val rawValue = reader.nextString()
    // A null string throws at the !! rather than reaching safeValueOf.
    return CaseFlag.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CaseFlag,
  ) {
    writer.B(value.rawValue)
  }
}
