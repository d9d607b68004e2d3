/*
 * Serializes SubmissionInfo, which SubmitScreenInput_InputAdapter nests through obj(). That
 * wrapper supplies the enclosing braces, and this method writes only the keys. screenEnum is
 * always written. screenVersion and submittedData appear only when Present. Reading throws because
 * the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SubmissionInfo
import com.apollographql.apollo3.api.Optional.Present

public object SubmissionInfo_InputAdapter : Adapter<SubmissionInfo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmissionInfo = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmissionInfo,
  ) {
    writer.name("screenEnum")
    // The required screen enum goes out as its raw string through the WorkflowScreen adapter,
    // before any optional key.
    WorkflowScreen_ResponseAdapter.toJson(writer, customScalarAdapters, value.screenEnum)
    // Optional fields are written only when present
    if (value.screenVersion is Present) {
      writer.name("screenVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.screenVersion)
    }
    if (value.submittedData is Present) {
      writer.name("submittedData")
      // submittedData is another nested input object: obj() opens its braces, nullable() lets
      // Present(null) become null, and present() unwraps the Optional.
      AllScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.submittedData)
    }
  }
}
