/*
 * Converts LassoMigrationStatus between its GraphQL string form and the Kotlin type: fromJson maps
 * the next string through safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LassoMigrationStatus

public object LassoMigrationStatus_ResponseAdapter : Adapter<LassoMigrationStatus> {
  /**
   * A JSON null makes the !! throw NullPointerException before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LassoMigrationStatus = LassoMigrationStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LassoMigrationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
