package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FamilyRelationType
import l2.a_2
import l2.r

/**
 * Enum carried as a JSON string. fromJson resolves it with safeValueOf, and toJson emits rawValue
 * unchanged.
 */
public object FamilyRelationType_ResponseAdapter : a_2<FamilyRelationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FamilyRelationType {
    val `value` = reader.nextString()!!
    return FamilyRelationType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FamilyRelationType,
  ) {
    writer.B(value.rawValue)
  }
}
