package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.SavingsAccountType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Enum adapter: toJson writes rawValue, the same string form fromJson hands to safeValueOf,
 * keeping both directions symmetric.
 */
object SavingsAccountType_ResponseAdapter : a_2<SavingsAccountType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): SavingsAccountType {
    val rawValue = reader.nextString()!!
    return SavingsAccountType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: SavingsAccountType,
  ) {
    writer.B(value.rawValue)
  }
}
