package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CarrierDesignation
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CarrierDesignation_ResponseAdapter : a_2<CarrierDesignation> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      CarrierDesignation {
    val rawValue = reader.nextString()
    // Reads one string token and hands it to safeValueOf; a null throws at the !!.
    return CarrierDesignation.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CarrierDesignation,
  ) {
    writer.B(value.rawValue)
  }
}
