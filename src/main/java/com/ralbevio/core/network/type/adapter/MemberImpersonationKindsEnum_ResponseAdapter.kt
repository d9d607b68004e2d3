package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberImpersonationKindsEnum

import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
internal object MemberImpersonationKindsEnum_ResponseAdapter : a_2<MemberImpersonationKindsEnum> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: r,
  ): MemberImpersonationKindsEnum {
    // The value arrives as a plain string and is handed to safeValueOf.
    val json = reader.nextString()!!
    return MemberImpersonationKindsEnum.safeValueOf(json)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: MemberImpersonationKindsEnum,
  ) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.B(value.rawValue)
  }
}
