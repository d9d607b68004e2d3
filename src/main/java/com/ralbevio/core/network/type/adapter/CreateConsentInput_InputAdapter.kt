package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateConsentInput
import l2.c_2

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
            writer.a0("clientMutationId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
        }
        if (value.fhirPatientId is Optional.Present) {
            writer.a0("fhirPatientId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.fhirPatientId)
        }
        // formIds is the one field always written, through the list form built from c_2.a.
        writer.a0("formIds")
        c_2.a(c_2.a).b(writer, customScalarAdapters, value.formIds)
      if (value.medium is Optional.Present) {
        writer.a0("medium")
        // medium reuses the enum response adapter for output, wrapped by c_2.b inside the Optional.Present
        // handling.
        c_2.d(c_2.b(ConsentMediumEnum_ResponseAdapter)).c(writer, customScalarAdapters, value.medium)
      }
      if (value.memberId is Optional.Present) {
            writer.a0("memberId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.memberId)
        }
    }
  }
