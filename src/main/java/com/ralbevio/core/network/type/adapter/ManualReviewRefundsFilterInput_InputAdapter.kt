/*
 * Writes a ManualReviewRefundsFilterInput as JSON object fields, sending each of its two filters
 * only when it is Optional.Present; parsing always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ManualReviewRefundsFilterInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object ManualReviewRefundsFilterInput_InputAdapter : Adapter<ManualReviewRefundsFilterInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManualReviewRefundsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManualReviewRefundsFilterInput) {
    if (value.practitionerFilter is Present) {
      writer.name("practitionerFilter")
      // There is no nullable() wrapper here, so a present practitionerFilter must hold a non-null
      // string. Only statusFilter below may be sent as an explicit null.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.practitionerFilter)
    }
    if (value.statusFilter is Present) {
      writer.name("statusFilter")
      // With nullable(), Present(null) writes "statusFilter": null, which differs from Absent,
      // where the key is left out entirely.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.statusFilter)
    }
  }
}
