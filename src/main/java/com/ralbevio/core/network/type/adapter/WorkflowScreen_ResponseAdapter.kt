/*
 * Converts the WorkflowScreen enum to and from its JSON string form, using the enum's rawValue
 * when writing and safeValueOf when reading.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WorkflowScreen

public object WorkflowScreen_ResponseAdapter : Adapter<WorkflowScreen> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WorkflowScreen  {
      // The non-null assertion throws if the reader yields null, so a null screen value fails
      // parsing.
      val rawValue = reader.nextString()!!
      return WorkflowScreen.safeValueOf(rawValue)
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WorkflowScreen
    ) {
      writer.value(value.rawValue)
    }
  }
