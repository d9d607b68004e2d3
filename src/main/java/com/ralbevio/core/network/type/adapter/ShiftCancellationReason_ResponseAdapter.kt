package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ShiftCancellationReason
import l2.a_2
import l2.r

public object ShiftCancellationReason_ResponseAdapter :
    a_2<ShiftCancellationReason> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): ShiftCancellationReason {
    // The string read here becomes a ShiftCancellationReason only through safeValueOf.
    val rawValue = reader.nextString()!!
    return ShiftCancellationReason.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: r, value: ShiftCancellationReason) {
    // Writes rawValue as a plain string, mirroring the string that fromJson reads.
    writer.B(value.rawValue)
  }
}
