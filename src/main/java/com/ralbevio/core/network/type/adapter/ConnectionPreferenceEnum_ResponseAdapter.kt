package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConnectionPreferenceEnum
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ConnectionPreferenceEnum_ResponseAdapter : a_2<ConnectionPreferenceEnum> {
  /**
   * Unrecognised strings are left to safeValueOf; this adapter performs no validation of its own.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ConnectionPreferenceEnum {
    val rawValue = reader.nextString()!!

    return ConnectionPreferenceEnum.safeValueOf(rawValue)
  }

  /**
   * The wire form comes from rawValue, not the Kotlin enum name.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: r, `value`: ConnectionPreferenceEnum) {
    writer.B(value.rawValue)
  }
}
