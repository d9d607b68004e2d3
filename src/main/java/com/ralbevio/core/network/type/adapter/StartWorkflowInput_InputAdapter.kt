/*
 * Serializes StartWorkflowInput for a GraphQL request. workflowType is always written first,
 * through the WorkflowType enum adapter. After it, each optional field is written only when
 * Present. workflowParams is a nested input object handed to WorkflowParamsInput_InputAdapter, so
 * its own Absent fields are likewise left out. Reading throws, since the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.StartWorkflowInput
import com.apollographql.apollo3.api.Optional.Present

public object StartWorkflowInput_InputAdapter : Adapter<StartWorkflowInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartWorkflowInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartWorkflowInput,
  ) {
    writer.name("workflowType")
    // workflowType is not Optional, so this key is written on every call and its enum is written
    // as its raw string.
    WorkflowType_ResponseAdapter.toJson(writer, customScalarAdapters, value.workflowType)
    // Optional fields are written only when present
    if (value.version is Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.version)
    }
    if (value.stub is Present) {
      writer.name("stub")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.stub)
    }
    if (value.workflowParams is Present) {
      writer.name("workflowParams")
      // obj() puts the nested fields inside their own JSON object, nullable() allows Present(null)
      // to be written as null, and present() unwraps the Optional.
      WorkflowParamsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.workflowParams)
    }
    if (value.clientType is Present) {
      writer.name("clientType")
      // The enum adapter writes rawValue, the same string that safeValueOf reads back in the
      // response direction.
      ClientType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.clientType)
    }
  }
}
