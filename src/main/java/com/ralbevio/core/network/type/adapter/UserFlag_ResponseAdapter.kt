package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UserFlag

@StabilityInferred(parameters = 1)
object UserFlag_ResponseAdapter : Adapter<UserFlag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFlag {
    // A JSON null throws from the !!, so a nullable flag needs nullable() around this
    // adapter. safeValueOf does the lookup.
    val rawValue = reader.nextString()!!
    return UserFlag.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFlag,
  ) {
    writer.value(value.rawValue)
  }
}
