package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SchedulingPreference
import l2.a_2
import l2.r

/**
 * Enum adapter: fromJson passes the raw string to safeValueOf, and toJson writes rawValue, the
 * same string form.
 */
object SchedulingPreference_ResponseAdapter : a_2<SchedulingPreference> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SchedulingPreference {
    val rawValue = reader.nextString()!!
    return SchedulingPreference.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: SchedulingPreference,
  ) {
    writer.B(value.rawValue)
  }
}
