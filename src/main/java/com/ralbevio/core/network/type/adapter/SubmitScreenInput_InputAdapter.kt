/*
 * Writes SubmitScreenInput as a GraphQL input object. The required workflowInfo, action and
 * submissionInfo come first. Each object field is delegated through obj() to its own input
 * adapter, so that adapter's Present rules apply inside it. The optional stub is written only when
 * Present. Reading throws, since the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SubmitScreenInput
import com.apollographql.apollo3.api.Optional.Present

public object SubmitScreenInput_InputAdapter : Adapter<SubmitScreenInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitScreenInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitScreenInput,
  ) {
    writer.name("workflowInfo")
    // The nested workflow info is written inside its own braces by obj(); without nullable(), a
    // non-null value is required.
    WorkflowInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.workflowInfo)
    writer.name("action")
    WorkflowAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("submissionInfo")
    // SubmissionInfo_InputAdapter writes only keys, and obj() supplies the surrounding object.
    SubmissionInfo_InputAdapter.obj().toJson(writer, customScalarAdapters, value.submissionInfo)
    // Optional fields are written only when present
    if (value.stub is Present) {
      writer.name("stub")
      // Present(null) writes stub as a JSON null; Absent leaves it out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.stub)
    }
  }
}
