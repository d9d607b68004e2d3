/*
 * Serializes a CreateEmoCaseInput into an enclosing JSON object. It mixes two required nested
 * objects, case and member, with optional string fields and an optional payment object. Keys are
 * written in statement order, each name immediately followed by its value, and reading the type
 * always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateEmoCaseInput

object CreateEmoCaseInput_InputAdapter : Adapter<CreateEmoCaseInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEmoCaseInput {
        // Reading is not supported, and any call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * case and member are always written. clientMutationId, fhirPatientId, memberId and payment
     * are written only when they are an Optional.Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEmoCaseInput) {
        writer.name("case")
        // case is required, so its object is written before any optional key is considered.
        EmoCaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.case)
      if (value.clientMutationId is Optional.Present) {
            writer.name("clientMutationId")
            // Optional.Present(null) writes "clientMutationId": null, while Optional.Absent skips
            // the key. The same rule covers fhirPatientId and memberId.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
      if (value.fhirPatientId is Optional.Present) {
            writer.name("fhirPatientId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fhirPatientId)
        }
        writer.name("member")
        // member is always written as a nested object, even when memberId is absent, because this
        // adapter treats the two keys independently.
        UpdateMemberFields_InputAdapter.obj().toJson(writer, customScalarAdapters, value.member)
      if (value.memberId is Optional.Present) {
            writer.name("memberId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
        }
        if (value.payment is Optional.Present) {
            writer.name("payment")
            // payment wraps the nested adapter with obj() then nullable() before the Optional.Present handling,
            // like appointmentSlot.
            PaymentInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment)
        }
    }
  }
