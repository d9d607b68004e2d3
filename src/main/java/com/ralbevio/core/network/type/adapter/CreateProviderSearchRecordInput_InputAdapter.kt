/*
 * Serializes a CreateProviderSearchRecordInput for a GraphQL request into a JSON object the caller
 * has already begun. toJson checks each of the four Optional fields in turn. For each one that is
 * present, it uses present() to unwrap the value and a nullable adapter, so Present(null) becomes
 * an explicit JSON null rather than a missing key.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateProviderSearchRecordInput

/**
 * Serializes a search-record input, and fromJson always throws. Every field is conditional, so a
 * value with no Optional.Present fields writes no keys at all.
 */
@StabilityInferred(parameters = 1)
public object CreateProviderSearchRecordInput_InputAdapter :
    Adapter<CreateProviderSearchRecordInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateProviderSearchRecordInput {
    // This is reached only if the input type is used to parse a response, and it never returns.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateProviderSearchRecordInput,
  ) {
    // Each key here is written only when its field is an Optional.Present.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    if (value.patientId is Optional.Present) {
      writer.name("patientId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientId)
    }
    if (value.termUid is Optional.Present) {
      writer.name("termUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.termUid)
    }
    if (value.termUids is Optional.Present) {
      writer.name("termUids")
      // Both the list and its elements may be null. Present(listOf("a", null)) writes ["a",null],
      // Present(null) writes null, and Absent writes no key.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.termUids)
    }
  }
}
