package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OpinionCaseStatus
import l2.a_2
import l2.r

object OpinionCaseStatus_ResponseAdapter : a_2<OpinionCaseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): OpinionCaseStatus {
    val rawValue = reader.nextString()!!
    // Reading passes the raw string to safeValueOf. Writing emits rawValue, so both directions use
    // one string.
    return OpinionCaseStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: OpinionCaseStatus,
  ) {
    writer.B(value.rawValue)
  }
}
