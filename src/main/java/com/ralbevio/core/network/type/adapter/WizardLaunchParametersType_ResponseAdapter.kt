/*
 * Maps WizardLaunchParametersType to and from its GraphQL string: reading calls safeValueOf on the
 * next string, which must not be null given the !!, and writing emits rawValue, so both directions
 * share the same raw value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchParametersType

object WizardLaunchParametersType_ResponseAdapter : Adapter<WizardLaunchParametersType>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WizardLaunchParametersType = WizardLaunchParametersType.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WizardLaunchParametersType,
  ) {
    writer.value(value.rawValue)
  }
}
