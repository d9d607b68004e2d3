/*
 * Converts MemberImpersonationKindsEnum to and from a JSON string. toJson writes the value's
 * rawValue, and fromJson reads a string and maps it back with safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberImpersonationKindsEnum

@StabilityInferred(parameters = 1)
internal object MemberImpersonationKindsEnum_ResponseAdapter : Adapter<MemberImpersonationKindsEnum> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MemberImpersonationKindsEnum {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf is
    // reached.
    val json = reader.nextString()!!
    return MemberImpersonationKindsEnum.safeValueOf(json)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberImpersonationKindsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
