/*
 * Serializes UserActivateInput into GraphQL variables, writing each of its three optional string
 * fields only when it is Optional.Present. fromJson throws because the type is only sent, never
 * read. Keys are written without beginObject, so the caller must open the surrounding object.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UserActivateInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object UserActivateInput_InputAdapter : Adapter<UserActivateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserActivateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserActivateInput,
  ) {
    // Example: clientMutationId = Present("m1"), fhirPatientId = Present(null) and id absent gives
    // "clientMutationId":"m1","fhirPatientId":null, with no id key at all.
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    if (value.fhirPatientId is Present) {
      writer.name("fhirPatientId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fhirPatientId)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
