/*
 * Reads and writes OpinionCaseStatus as a single JSON string, resolving incoming text with
 * safeValueOf and writing rawValue on output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.OpinionCaseStatus

object OpinionCaseStatus_ResponseAdapter : Adapter<OpinionCaseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpinionCaseStatus {
    val rawValue = reader.nextString()!!
    return OpinionCaseStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OpinionCaseStatus,
  ) {
    // No beginObject or endObject is needed, since an enum is written as one scalar value.
    writer.value(value.rawValue)
  }
}
