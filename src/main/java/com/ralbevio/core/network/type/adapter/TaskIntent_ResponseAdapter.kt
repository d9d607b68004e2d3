package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TaskIntent
import graphql.CustomScalarAdapters
import graphql.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

/**
 * Enum adapter: on the wire a TaskIntent is its rawValue string, read back through safeValueOf.
 */
public object TaskIntent_ResponseAdapter : FragmentClickHandler<TaskIntent> {
  public override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters) =
      TaskIntent.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskIntent,
  ) {
    // Writes the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
