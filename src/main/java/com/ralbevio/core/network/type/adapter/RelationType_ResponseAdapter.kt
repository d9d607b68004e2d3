package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RelationType
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object RelationType_ResponseAdapter : a_2<RelationType> {
  /**
   * Both directions use the raw string: fromJson hands it to safeValueOf, and toJson writes
   * value.rawValue.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): RelationType {
    val rawValue = reader.nextString()!!

    return RelationType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RelationType,
  ) {
    writer.B(value.rawValue)
  }
}
