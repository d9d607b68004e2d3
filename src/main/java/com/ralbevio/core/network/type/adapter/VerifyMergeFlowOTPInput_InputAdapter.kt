/*
 * Writes a VerifyMergeFlowOTPInput as two required string fields, LDODaccountID then
 * oneTimePasscode, into a JSON object the caller has already opened. It never parses one.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyMergeFlowOTPInput

public object VerifyMergeFlowOTPInput_InputAdapter :
    Adapter<VerifyMergeFlowOTPInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyMergeFlowOTPInput,
  ) {
    // Both keys are always written because neither field is Optional. The key strings must match
    // the schema's field names exactly, including case.
    writer.name("LDODaccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.LDODaccountID)
    writer.name("oneTimePasscode")
    StringAdapter.toJson(writer, customScalarAdapters, value.oneTimePasscode)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyMergeFlowOTPInput {
    throw IllegalStateException("Input type used in output position")
  }
}
