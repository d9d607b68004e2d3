package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TaskStatus
import graphql.CustomScalarAdapters
import graphql.FragmentClickHandler

/**
 * Enum adapter: a TaskStatus is sent as its rawValue string and read back through safeValueOf.
 */
public object TaskStatus_ResponseAdapter : FragmentClickHandler<TaskStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TaskStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskStatus,
  ) {
    // Keep in step with the string fromJson reads.
    writer.value(value.rawValue)
  }
}
