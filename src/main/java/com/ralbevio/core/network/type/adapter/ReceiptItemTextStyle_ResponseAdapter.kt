package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReceiptItemTextStyle
import l2.a_2
import l2.r

/**
 * Converts between the enum and its raw string. toJson writes value.rawValue, the same string form
 * that fromJson reads back.
 */
public object ReceiptItemTextStyle_ResponseAdapter : a_2<ReceiptItemTextStyle>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ReceiptItemTextStyle {
    val rawValue = reader.nextString()!!
    return ReceiptItemTextStyle.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ReceiptItemTextStyle
  ) {
    writer.B(value.rawValue)
  }
}
