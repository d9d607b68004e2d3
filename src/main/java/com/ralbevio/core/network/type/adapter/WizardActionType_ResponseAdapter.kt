/*
 * Converts WizardActionType between its GraphQL string and its enum value: fromJson passes the
 * next string, which must not be null given the !!, to safeValueOf, and toJson writes rawValue,
 * keeping both directions on the same raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardActionType

object WizardActionType_ResponseAdapter : Adapter<WizardActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WizardActionType = WizardActionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WizardActionType,
  ) {
    writer.value(value.rawValue)
  }
}
