package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WorkflowState
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

public object WorkflowState_ResponseAdapter : l2.Adapter<WorkflowState> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WorkflowState  {
      val rawValue = reader.nextString()!!
      return WorkflowState.safeValueOf(rawValue)
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WorkflowState
    ) {
      // Writes the same rawValue string that fromJson passes to safeValueOf, so a value serializes
      // back to the string it was read from.
      writer.B(value.rawValue)
    }
  }
