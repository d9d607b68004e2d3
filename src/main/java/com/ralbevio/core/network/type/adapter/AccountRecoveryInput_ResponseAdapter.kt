package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AccountRecoveryInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object AccountRecoveryInput_ResponseAdapter : a_2<AccountRecoveryInput> {
  /**
   * Despite the Input name this is an enum adapter: values go out as rawValue strings and are read
   * back through safeValueOf.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r):
      AccountRecoveryInput = AccountRecoveryInput.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: AccountRecoveryInput,
  ) {
    writer.B(value.rawValue)
  }
}
