package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object WalmartWellnessPromoCardStyle_ResponseAdapter :
    a_2<WalmartWellnessPromoCardStyle> {
  /**
   * Reading passes the string to safeValueOf; writing emits value.rawValue rather than the Kotlin
   * constant name.
   */
  override fun fromJson(reader: d, customScalarAdapters: r):
      WalmartWellnessPromoCardStyle = WalmartWellnessPromoCardStyle.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: WalmartWellnessPromoCardStyle,
  ) {
    writer.B(value.rawValue)
  }
}
