package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WorkflowScreen
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

public object WorkflowScreen_ResponseAdapter : l2.Adapter<WorkflowScreen> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WorkflowScreen  {
      val rawValue = reader.nextString()!!
      return WorkflowScreen.safeValueOf(rawValue)
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WorkflowScreen
    ) {
      // Writes the same rawValue string that fromJson passes to safeValueOf, so a value serializes
      // back to the string it was read from.
      writer.B(value.rawValue)
    }
  }
