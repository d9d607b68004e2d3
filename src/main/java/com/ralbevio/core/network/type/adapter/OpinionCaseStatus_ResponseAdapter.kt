package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.OpinionCaseStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object OpinionCaseStatus_ResponseAdapter : a_2<OpinionCaseStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r): OpinionCaseStatus {
    val rawValue = reader.nextString()!!
    // Reading passes the raw string to safeValueOf. Writing emits rawValue, so both directions use
    // one string.
    return OpinionCaseStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: OpinionCaseStatus,
  ) {
    writer.B(value.rawValue)
  }
}
