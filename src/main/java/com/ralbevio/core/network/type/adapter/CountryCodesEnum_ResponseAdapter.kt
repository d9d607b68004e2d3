package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.CountryCodesEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Maps CountryCodesEnum to and from its raw string form.
 */
@StabilityInferred(parameters = 1)
public object CountryCodesEnum_ResponseAdapter : a_2<CountryCodesEnum> {
  public override fun fromJson(reader: d, customScalarAdapters: r): CountryCodesEnum =
      CountryCodesEnum.safeValueOf(reader.nextString()!!)


  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: CountryCodesEnum,
  ) {
    // Writes rawValue, the same string fromJson passes to safeValueOf.
    writer.B(value.rawValue)
  }
}
