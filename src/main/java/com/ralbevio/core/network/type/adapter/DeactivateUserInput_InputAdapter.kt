/*
 * Serializes a DeactivateUserInput for a GraphQL request by writing clientMutationId,
 * fhirPatientId and id as nullable strings, each guarded by an Optional.Present check. fromJson
 * always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DeactivateUserInput

object DeactivateUserInput_InputAdapter : Adapter<DeactivateUserInput> {

    /**
     * Output parsing is unsupported, so any call throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivateUserInput = throw IllegalStateException("Input type used in output position")

    /**
     * All three fields are optional and independent. When none is an Optional.Present, no keys are written,
     * since nothing here requires id or fhirPatientId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivateUserInput) {
    // A Present(null) still writes the key with a JSON null, which differs from leaving the key
    // out when the field is absent.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    if (value.fhirPatientId is Optional.Present) {
      writer.name("fhirPatientId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fhirPatientId)
    }
    // Keys appear in the order clientMutationId, fhirPatientId, id, skipping any that are absent.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
