package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.SearchField
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object SearchField_ResponseAdapter : a_2<SearchField> {
  public override fun fromJson(reader: d, customScalarAdapters: r): SearchField {
    // A JSON null makes the !! throw NullPointerException, so this adapter only accepts a string
    // value.
    val rawValue = reader.nextString()!!
    return SearchField.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: SearchField,
  ) {
    writer.B(value.rawValue)
  }
}
