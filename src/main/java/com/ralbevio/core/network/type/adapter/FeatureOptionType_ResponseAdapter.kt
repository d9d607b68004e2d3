package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.FeatureOptionType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Converts this enum to and from a JSON string: safeValueOf when reading, rawValue when writing.
 */
public object FeatureOptionType_ResponseAdapter : a_2<FeatureOptionType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): FeatureOptionType {
    val `value` = reader.nextString()!!
    return FeatureOptionType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: FeatureOptionType,
  ) {
    writer.B(value.rawValue)
  }
}
