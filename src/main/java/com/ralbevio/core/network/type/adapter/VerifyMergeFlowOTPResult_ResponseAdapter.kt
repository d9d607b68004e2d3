/*
 * Converts the VerifyMergeFlowOTPResult enum to and from its JSON string form. Reading maps the
 * string through safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyMergeFlowOTPResult

public object VerifyMergeFlowOTPResult_ResponseAdapter :
    Adapter<VerifyMergeFlowOTPResult> {
  /**
   * The !! throws NullPointerException if the JSON value is null rather than a string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyMergeFlowOTPResult = VerifyMergeFlowOTPResult.safeValueOf(
        reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyMergeFlowOTPResult,
  ) {
    writer.value(value.rawValue)
  }
}
