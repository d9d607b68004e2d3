/*
 * Maps the VisitType enum to and from its GraphQL string: fromJson reads a string and resolves it
 * through safeValueOf, and toJson writes the enum's rawValue back, so both directions share one
 * raw string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VisitType

object VisitType_ResponseAdapter : Adapter<VisitType> {
  /**
   * The !! throws if the field arrives as JSON null, so this reader only suits a non-null
   * position.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VisitType = VisitType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VisitType,
  ) {
    writer.value(value.rawValue)
  }
}
