package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ClientType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ClientType_ResponseAdapter : a_2<ClientType> {
  /**
   * The raw string goes straight to safeValueOf, and this adapter does no checking of its own.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ClientType {
    val rawValue = reader.nextString()!!
    return ClientType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ClientType,
  ) {
    // Writes rawValue. Round trips rely on safeValueOf accepting the same string.
    writer.B(value.rawValue)
  }
}
