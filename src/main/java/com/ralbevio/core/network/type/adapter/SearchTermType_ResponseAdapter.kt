package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.SearchTermType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object SearchTermType_ResponseAdapter : a_2<SearchTermType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): SearchTermType {
    // A JSON null makes the !! throw NullPointerException; only a string value can be read here.
    val rawValue = reader.nextString()!!
    return SearchTermType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: SearchTermType,
  ) {
    writer.B(value.rawValue)
  }
}
