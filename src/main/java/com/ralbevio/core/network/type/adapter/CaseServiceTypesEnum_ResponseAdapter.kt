/*
 * Converts the CaseServiceTypesEnum enum to and from its JSON string form. Reading maps the string
 * through safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CaseServiceTypesEnum

object CaseServiceTypesEnum_ResponseAdapter : Adapter<CaseServiceTypesEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseServiceTypesEnum {
    val rawValue = reader.nextString()
    // The !! throws if the reader returns null, so a service type must be a non-null string.
    return CaseServiceTypesEnum.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CaseServiceTypesEnum,
  ) {
    // Writes just the string value; the key is written by the caller.
    writer.value(value.rawValue)
  }
}
