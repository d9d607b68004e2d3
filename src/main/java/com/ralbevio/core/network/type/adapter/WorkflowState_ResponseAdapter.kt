/*
 * Maps WorkflowState between its enum form and the JSON string the server sends, writing rawValue
 * out and reading through safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WorkflowState

public object WorkflowState_ResponseAdapter : Adapter<WorkflowState> {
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
      // Writing rawValue keeps the output symmetric with fromJson, which reads the same string
      // back through safeValueOf.
      writer.value(value.rawValue)
    }
  }
