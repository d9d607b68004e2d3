package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.FaxDocumentPermission
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Round-trips this enum as a JSON string: safeValueOf on read, rawValue on write.
 */
public object FaxDocumentPermission_ResponseAdapter : a_2<FaxDocumentPermission> {
  public override fun fromJson(reader: d, customScalarAdapters: r): FaxDocumentPermission {
    val `value` = reader.nextString()!!
    return FaxDocumentPermission.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: FaxDocumentPermission,
  ) {
    writer.B(value.rawValue)
  }
}
