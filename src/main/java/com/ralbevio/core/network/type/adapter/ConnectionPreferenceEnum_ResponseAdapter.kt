/*
 * Turns ConnectionPreferenceEnum into a JSON string and back: toJson writes rawValue, and fromJson
 * takes one string token and passes it to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConnectionPreferenceEnum

@StabilityInferred(parameters = 1)
public object ConnectionPreferenceEnum_ResponseAdapter : Adapter<ConnectionPreferenceEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionPreferenceEnum {
    // A null from the reader fails the !! with a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!

    return ConnectionPreferenceEnum.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConnectionPreferenceEnum) {
    writer.value(value.rawValue)
  }
}
