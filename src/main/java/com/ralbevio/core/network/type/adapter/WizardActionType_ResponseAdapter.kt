package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WizardActionType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object WizardActionType_ResponseAdapter : a_2<WizardActionType> {
  /**
   * Same shape as the other enum adapters: a string comes in through safeValueOf and rawValue goes
   * out.
   */
  override fun fromJson(reader: d, customScalarAdapters: r):
      WizardActionType = WizardActionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: WizardActionType,
  ) {
    writer.B(value.rawValue)
  }
}
