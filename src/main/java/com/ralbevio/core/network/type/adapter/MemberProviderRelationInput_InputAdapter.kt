/*
 * Serializes a MemberProviderRelationInput for sending, with three required fields written in
 * order. accountId goes out as a plain string, providerId through the UUID custom scalar, and
 * visitType through the CareDeliveryProviderType enum adapter. fromJson always throws because the
 * type is never read.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberProviderRelationInput
import com.ralbevio.core.network.type.UUID

@StabilityInferred(parameters = 1)
internal object MemberProviderRelationInput_InputAdapter : Adapter<MemberProviderRelationInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MemberProviderRelationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberProviderRelationInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("providerId")
    // The encoding of providerId comes from whatever adapter customScalarAdapters holds for
    // UUID.type, so changing that registration changes what is sent.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.providerId)
    writer.name("visitType")
    CareDeliveryProviderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.visitType)
  }
}
