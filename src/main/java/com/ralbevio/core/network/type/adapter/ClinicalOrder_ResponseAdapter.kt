/*
 * Converts the ClinicalOrder enum to and from a JSON string. Reading passes the string to
 * ClinicalOrder.safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalOrder

@StabilityInferred(parameters = 1)
object ClinicalOrder_ResponseAdapter : Adapter<ClinicalOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClinicalOrder {
    // A JSON null makes nextString() return null, and the !! then throws NullPointerException, so
    // this adapter alone accepts only non-null values.
    val rawValue = reader.nextString()!!
    return ClinicalOrder.safeValueOf(rawValue)
  }

  /**
   * Emits a bare string value with no key, so the caller writes the field name first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClinicalOrder) {
    writer.value(value.rawValue)
  }
}
