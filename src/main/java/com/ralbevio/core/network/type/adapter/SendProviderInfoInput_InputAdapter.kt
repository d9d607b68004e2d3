package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendProviderInfoInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Serializes SendProviderInfoInput into a JSON object for sending. It is never read back.
 */
object SendProviderInfoInput_InputAdapter : Adapter<SendProviderInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendProviderInfoInput {
    // Input types only travel outward, so decoding is refused with an exception instead of
    // producing a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendProviderInfoInput) {
    // Optional fields are skipped when not Present, so no key appears for them. email and
    // providerUid are always written.
    if (value.accountId is Present) {
      writer.a0("accountId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.accountId)
    }
    if (value.addressUid is Present) {
      writer.a0("addressUid")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.addressUid)
    }
    if (value.clientMutationId is Present) {
      writer.a0("clientMutationId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.a0("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.a0("providerUid")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerUid)
    if (value.selectedInsurancePlanSlug is Present) {
      writer.a0("selectedInsurancePlanSlug")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.selectedInsurancePlanSlug)
    }
  }
}
