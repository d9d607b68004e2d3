package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AccountRelationshipProvenance
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Written as rawValue and read back with safeValueOf, so both directions depend on the same raw
 * strings.
 */
public object AccountRelationshipProvenance_ResponseAdapter :
    a_2<AccountRelationshipProvenance> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      AccountRelationshipProvenance = AccountRelationshipProvenance.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: AccountRelationshipProvenance,
  ) {
    writer.B(value.rawValue)
  }
}
