package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.SectionsContext
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object SectionsContext_ResponseAdapter : a_2<SectionsContext> {
  public override fun fromJson(reader: d, customScalarAdapters: r): SectionsContext {
    // A JSON null makes the !! throw NullPointerException; only a string value can be read here.
    val rawValue = reader.nextString()!!
    return SectionsContext.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: SectionsContext,
  ) {
    writer.B(value.rawValue)
  }
}
