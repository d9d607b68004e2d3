package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UserMigrationStatus

@StabilityInferred(parameters = 1)
object UserMigrationStatus_ResponseAdapter : Adapter<UserMigrationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMigrationStatus {
    // Requires a string token. A null fails at the !!, so nullable status fields need
    // nullable(). safeValueOf turns the raw string into the constant.
    val rawValue = reader.nextString()!!
    return UserMigrationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMigrationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
