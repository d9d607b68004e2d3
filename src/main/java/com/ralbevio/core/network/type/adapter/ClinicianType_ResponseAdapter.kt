package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ClinicianType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
object ClinicianType_ResponseAdapter : a_2<ClinicianType> {
  /**
   * Reads a string and maps it via safeValueOf. toJson writes rawValue back, so read and write use
   * the same string.
   */
  override fun fromJson(reader: d, customScalarAdapters: r): ClinicianType {
    val rawValue = reader.nextString()!!
    return ClinicianType.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r, value: ClinicianType) {
    writer.B(value.rawValue)
  }
}
