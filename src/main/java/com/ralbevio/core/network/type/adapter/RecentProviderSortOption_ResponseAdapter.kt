package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.RecentProviderSortOption
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Converts between the enum and its raw string. toJson writes value.rawValue, the same string form
 * that fromJson reads back.
 */
public object RecentProviderSortOption_ResponseAdapter :
    a_2<RecentProviderSortOption> {
  public override fun fromJson(reader: d, customScalarAdapters: r): RecentProviderSortOption {
    val rawValue = reader.nextString()!!
    return RecentProviderSortOption.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: RecentProviderSortOption
  ) {
    writer.B(value.rawValue)
  }
}
