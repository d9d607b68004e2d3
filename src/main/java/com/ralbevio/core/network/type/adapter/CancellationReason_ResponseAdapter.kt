/*
 * Converts the CancellationReason enum to and from its raw GraphQL string. Reading takes the next
 * JSON string and resolves it through safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CancellationReason

public object CancellationReason_ResponseAdapter : Adapter<CancellationReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancellationReason {
    // The !! throws if the reader yields null, so a null reason fails here and never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CancellationReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationReason,
  ) {
    writer.value(value.rawValue)
  }
}
