/*
 * Serializes UserResetPasswordInput into GraphQL variable JSON, writing clientMutationId, email,
 * fhirPatientId and id each only when its Optional is Present. No field is required, so an input
 * with all four absent yields no keys. fromJson throws because the input is never parsed.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UserResetPasswordInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object UserResetPasswordInput_InputAdapter : Adapter<UserResetPasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserResetPasswordInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserResetPasswordInput,
  ) {
    if (value.clientMutationId is Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    // Present(null) differs from absent: it still writes "email": null, whereas an absent email
    // leaves the key out of the object.
    if (value.email is Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.fhirPatientId is Present) {
      writer.name("fhirPatientId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fhirPatientId)
    }
    // Keys come out in the fixed order of these checks, whichever of them are set.
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
