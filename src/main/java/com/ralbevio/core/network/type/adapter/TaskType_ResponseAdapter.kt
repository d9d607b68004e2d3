/*
 * Handles TaskType as a JSON string. It decodes through TaskType.safeValueOf and encodes through
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TaskType

public object TaskType_ResponseAdapter : Adapter<TaskType> {
  /**
   * The !! makes a JSON null throw instead of being passed to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TaskType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskType,
  ) {
    writer.value(value.rawValue)
  }
}
