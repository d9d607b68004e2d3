package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TaskRequirement
import graphql.CustomScalarAdapters
import graphql.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

/**
 * Enum adapter: a TaskRequirement travels as its rawValue string and is mapped back with
 * safeValueOf.
 */
public object TaskRequirement_ResponseAdapter : FragmentClickHandler<TaskRequirement> {
  public override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters) =
      TaskRequirement.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskRequirement,
  ) {
    // Must match the string form fromJson accepts.
    writer.value(value.rawValue)
  }
}
