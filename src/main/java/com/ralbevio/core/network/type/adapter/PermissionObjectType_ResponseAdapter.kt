package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PermissionObjectType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object PermissionObjectType_ResponseAdapter : a_2<PermissionObjectType> {
  /**
   * Reads a string and maps it through safeValueOf. toJson writes rawValue, which is the matching
   * string form.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r):
      PermissionObjectType = PermissionObjectType.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: PermissionObjectType,
  ) {
    writer.B(value.rawValue)
  }
}
