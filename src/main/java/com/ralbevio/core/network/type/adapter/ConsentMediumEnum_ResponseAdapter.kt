package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ConsentMediumEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ConsentMediumEnum_ResponseAdapter : a_2<ConsentMediumEnum> {
  /**
   * How an unknown string maps is up to safeValueOf; nothing here rejects it.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ConsentMediumEnum {
    val rawValue = reader.nextString()!!

    return ConsentMediumEnum.safeValueOf(rawValue)
  }

  /**
   * The wire form comes from rawValue, not the Kotlin enum name.
   */
  public override fun toJson(writer: e_2, customScalarAdapters: r, `value`: ConsentMediumEnum) {
    writer.B(value.rawValue)
  }
}
