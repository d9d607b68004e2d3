package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AccountStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object AccountStatus_ResponseAdapter : a_2<AccountStatus> {
  /**
   * The wire form is the raw string: reading goes through safeValueOf, writing emits rawValue
   * unchanged.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): AccountStatus =
      AccountStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: AccountStatus,
  ) {
    writer.B(value.rawValue)
  }
}
