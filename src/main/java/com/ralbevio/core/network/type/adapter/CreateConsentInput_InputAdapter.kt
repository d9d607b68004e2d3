package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateConsentInput

/**
 * Write-only adapter for CreateConsentInput. clientMutationId, fhirPatientId, medium and memberId
 * appear only when they are an Optional.Present.
 */
object CreateConsentInput_InputAdapter : Adapter<CreateConsentInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConsentInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateConsentInput) {
        if (value.clientMutationId is Optional.Present) {
            writer.name("clientMutationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        if (value.fhirPatientId is Optional.Present) {
            writer.name("fhirPatientId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fhirPatientId)
        }
        // formIds is the one field always written, through the list form built from StringAdapter.
        writer.name("formIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.formIds)
      if (value.medium is Optional.Present) {
        writer.name("medium")
        // medium reuses the enum response adapter for output, wrapped by nullable() inside the Optional.Present
        // handling.
        ConsentMediumEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.medium)
      }
      if (value.memberId is Optional.Present) {
            writer.name("memberId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
        }
    }
  }
