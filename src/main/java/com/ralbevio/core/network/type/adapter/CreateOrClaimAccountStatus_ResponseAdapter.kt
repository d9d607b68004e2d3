package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateOrClaimAccountStatus
import l2.a_2
import l2.r

/**
 * fromJson passes the raw string to safeValueOf, and toJson writes the value's rawValue string.
 */
@StabilityInferred(parameters = 1)
public object CreateOrClaimAccountStatus_ResponseAdapter : a_2<CreateOrClaimAccountStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CreateOrClaimAccountStatus {
    return CreateOrClaimAccountStatus.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: CreateOrClaimAccountStatus,
  ) {
    writer.B(value.rawValue)
  }
}
