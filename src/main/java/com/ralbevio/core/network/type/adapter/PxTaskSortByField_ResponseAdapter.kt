/*
 * Reads a PxTaskSortByField from a JSON string and writes one back as its rawValue, keeping no
 * state between calls.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxTaskSortByField

@StabilityInferred(parameters = 1)
object PxTaskSortByField_ResponseAdapter : Adapter<PxTaskSortByField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskSortByField {
    // Decoding passes the raw string to safeValueOf, but a null string stops first at the !! with
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return PxTaskSortByField.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxTaskSortByField,
  ) {
    writer.value(value.rawValue)
  }
}
