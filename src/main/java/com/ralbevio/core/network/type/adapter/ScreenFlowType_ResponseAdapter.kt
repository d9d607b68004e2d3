package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenFlowType
import l2.a_2
import l2.r

/**
 * Enum adapter: fromJson maps the string through safeValueOf; toJson writes rawValue back in that
 * same form.
 */
object ScreenFlowType_ResponseAdapter : a_2<ScreenFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ScreenFlowType {
    val rawValue = reader.nextString()!!
    return ScreenFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ScreenFlowType,
  ) {
    writer.B(value.rawValue)
  }
}
