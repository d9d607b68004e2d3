/*
 * Serializes a SendCaseInvitationInput into request JSON as up to five nullable string fields,
 * always in the order body, clientMutationId, fhirPatientId, subject, user_id. It cannot be read
 * back, so fromJson throws IllegalStateException. Each field follows the same check-then-write
 * shape through NullableStringAdapter.present().
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendCaseInvitationInput

public object SendCaseInvitationInput_InputAdapter : Adapter<SendCaseInvitationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendCaseInvitationInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendCaseInvitationInput,
  ) {
    // Every field is optional. Each one, name included, is written only when it is an Optional.Present, so an
    // input with none of them yields no fields.
    if (value.body is Optional.Present) {
      writer.name("body")
      // Example: with body = Present(null) and subject = Present("Hi"), the output is body as JSON
      // null and subject "Hi"; an Absent field such as fhirPatientId leaves no key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.body)
    }

    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }

    if (value.fhirPatientId is Optional.Present) {
      writer.name("fhirPatientId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fhirPatientId)
    }

    if (value.subject is Optional.Present) {
      writer.name("subject")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subject)
    }

    if (value.user_id is Optional.Present) {
      // This key is spelled with an underscore, matching the property name, unlike the camelCase
      // keys above it.
      writer.name("user_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
