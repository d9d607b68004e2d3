/*
 * Writes a MemberRecordSharingOptInInput for sending. populationId goes through the UUID custom
 * scalar adapter and shareRecordsWithExternalProviders as a JSON boolean. Both keys are always
 * written in this order, and fromJson throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberRecordSharingOptInInput
import com.ralbevio.core.network.type.UUID

@StabilityInferred(parameters = 1)
internal object MemberRecordSharingOptInInput_InputAdapter : Adapter<MemberRecordSharingOptInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberRecordSharingOptInInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberRecordSharingOptInInput,
  ) {
    writer.name("populationId")
    // The wire form of populationId depends on the adapter registered for UUID.type.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.populationId)
    writer.name("shareRecordsWithExternalProviders")
    // BooleanAdapter takes a non-null Boolean, so false is sent explicitly rather than omitted.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shareRecordsWithExternalProviders)
  }
}
