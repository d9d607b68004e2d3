/*
 * Serializes a SendProviderInfoInput into the fields of a GraphQL input object, for use as an
 * operation variable. Only writing is supported. toJson emits field names and values but no
 * surrounding braces, so callers wrap it with obj() to get a complete JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendProviderInfoInput
import com.apollographql.apollo3.api.Optional.Present

object SendProviderInfoInput_InputAdapter : Adapter<SendProviderInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendProviderInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendProviderInfoInput) {
    // Optional fields are written only when Present. An Absent accountId leaves the key out
    // entirely, while Present(null) writes accountId: null.
    if (value.accountId is Present) {
      writer.name("accountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountId as Optional.Present<String?>)
    }
    if (value.addressUid is Present) {
      writer.name("addressUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addressUid as Optional.Present<String?>)
    }
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    // email and providerUid are plain non-null Strings and are written on every call, even when
    // empty.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("providerUid")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerUid)
    if (value.selectedInsurancePlanSlug is Present) {
      writer.name("selectedInsurancePlanSlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.selectedInsurancePlanSlug as Optional.Present<String?>)
    }
  }
}
