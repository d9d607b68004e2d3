package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardActionType
import l2.a_2
import l2.r

object WizardActionType_ResponseAdapter : a_2<WizardActionType> {
  /**
   * Same shape as the other enum adapters: a string comes in through safeValueOf and rawValue goes
   * out.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      WizardActionType = WizardActionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: WizardActionType,
  ) {
    writer.B(value.rawValue)
  }
}
