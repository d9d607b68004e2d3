package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WizardLaunchParametersType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object WizardLaunchParametersType_ResponseAdapter : a_2<WizardLaunchParametersType>
    {
  /**
   * The response string is mapped to the enum through safeValueOf, and toJson sends the enum back
   * as rawValue.
   */
  override fun fromJson(reader: d, customScalarAdapters: r):
      WizardLaunchParametersType = WizardLaunchParametersType.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: WizardLaunchParametersType,
  ) {
    writer.B(value.rawValue)
  }
}
