/*
 * Reads a ShiftCancellationReason from one JSON string via safeValueOf and writes it back as its
 * rawValue, so both directions use the same raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ShiftCancellationReason

public object ShiftCancellationReason_ResponseAdapter :
    Adapter<ShiftCancellationReason> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ShiftCancellationReason {
    // A JSON null at this position throws on !! instead of yielding a reason.
    val rawValue = reader.nextString()!!
    return ShiftCancellationReason.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: ShiftCancellationReason) {
    writer.value(value.rawValue)
  }
}
