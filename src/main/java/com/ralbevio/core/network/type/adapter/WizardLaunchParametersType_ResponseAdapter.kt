package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchParametersType
import l2.a_2
import l2.r

object WizardLaunchParametersType_ResponseAdapter : a_2<WizardLaunchParametersType>
    {
  /**
   * The response string is mapped to the enum through safeValueOf, and toJson sends the enum back
   * as rawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      WizardLaunchParametersType = WizardLaunchParametersType.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: WizardLaunchParametersType,
  ) {
    writer.B(value.rawValue)
  }
}
