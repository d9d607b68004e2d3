package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.CreateOrClaimAccountStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * fromJson passes the raw string to safeValueOf, and toJson writes the value's rawValue string.
 */
@StabilityInferred(parameters = 1)
public object CreateOrClaimAccountStatus_ResponseAdapter : a_2<CreateOrClaimAccountStatus> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      CreateOrClaimAccountStatus {
    return CreateOrClaimAccountStatus.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: CreateOrClaimAccountStatus,
  ) {
    writer.B(value.rawValue)
  }
}
