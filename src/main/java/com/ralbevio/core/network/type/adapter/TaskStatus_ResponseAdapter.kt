/*
 * Serializes TaskStatus as its raw string. The next JSON string is decoded with
 * TaskStatus.safeValueOf, and rawValue is written back out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TaskStatus

public object TaskStatus_ResponseAdapter : Adapter<TaskStatus> {
  /**
   * A null string from the reader fails at the !! rather than producing a status.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TaskStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskStatus,
  ) {
    writer.value(value.rawValue)
  }
}
