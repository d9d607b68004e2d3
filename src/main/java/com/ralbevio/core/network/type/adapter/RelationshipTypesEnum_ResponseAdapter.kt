package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RelationshipTypesEnum
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object RelationshipTypesEnum_ResponseAdapter : a_2<RelationshipTypesEnum> {
  /**
   * The wire form is the raw string, turned into an enum by safeValueOf when read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): RelationshipTypesEnum {
    val rawValue = reader.nextString()!!

    return RelationshipTypesEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RelationshipTypesEnum,
  ) {
    // Writing emits rawValue only, the same string form that fromJson accepts.
    writer.B(value.rawValue)
  }
}
