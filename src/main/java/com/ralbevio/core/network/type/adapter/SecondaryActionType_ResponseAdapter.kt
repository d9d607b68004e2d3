package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SecondaryActionType
import l2.a_2
import l2.r

public object SecondaryActionType_ResponseAdapter : a_2<SecondaryActionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SecondaryActionType {
    // A JSON null makes the !! throw NullPointerException, so a string must always be present
    // here.
    val rawValue = reader.nextString()!!
    return SecondaryActionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: SecondaryActionType,
  ) {
    writer.B(value.rawValue)
  }
}
