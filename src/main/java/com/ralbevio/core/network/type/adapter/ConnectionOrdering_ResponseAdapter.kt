package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ConnectionOrdering
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ConnectionOrdering_ResponseAdapter : a_2<ConnectionOrdering> {
  /**
   * Any string the reader yields is passed straight to safeValueOf, which decides how unknown
   * values map.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ConnectionOrdering {
    val rawValue = reader.nextString()!!

    return ConnectionOrdering.safeValueOf(rawValue)
  }

  /**
   * The wire form comes from rawValue, not the Kotlin enum name.
   */
  public override fun toJson(writer: e_2, customScalarAdapters: r, `value`: ConnectionOrdering) {
    writer.B(value.rawValue)
  }
}
