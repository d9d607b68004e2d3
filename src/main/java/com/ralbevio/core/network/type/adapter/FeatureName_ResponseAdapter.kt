package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.FeatureName
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Enum read as a JSON string through safeValueOf and written back out as its rawValue.
 */
public object FeatureName_ResponseAdapter : a_2<FeatureName> {
  public override fun fromJson(reader: d, customScalarAdapters: r): FeatureName {
    val `value` = reader.nextString()!!
    return FeatureName.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: FeatureName,
  ) {
    writer.B(value.rawValue)
  }
}
