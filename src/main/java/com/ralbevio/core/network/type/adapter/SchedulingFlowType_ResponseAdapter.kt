package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SchedulingFlowType
import l2.a_2
import l2.r

/**
 * Enum adapter: the string read is mapped with safeValueOf, and toJson writes rawValue back, so
 * both directions use one string form.
 */
object SchedulingFlowType_ResponseAdapter : a_2<SchedulingFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SchedulingFlowType {
    val rawValue = reader.nextString()!!
    return SchedulingFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: SchedulingFlowType,
  ) {
    writer.B(value.rawValue)
  }
}
