/*
 * Converts ShiftShiftType to and from its JSON string form: reading takes one string token and
 * maps it through safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ShiftShiftType

object ShiftShiftType_ResponseAdapter : Adapter<ShiftShiftType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShiftShiftType {
    // The !! turns a null string result into a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ShiftShiftType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftShiftType
  ) {
    writer.value(value.rawValue)
  }
}
