package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateEmoCaseInput
import l2.c_2

object CreateEmoCaseInput_InputAdapter : Adapter<CreateEmoCaseInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEmoCaseInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * case and member are always written. clientMutationId, fhirPatientId, memberId and payment
     * are written only when they are an Optional.Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEmoCaseInput) {
        writer.a0("case")
        c_2.c(EmoCaseInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.case)
      if (value.clientMutationId is Optional.Present) {
            writer.a0("clientMutationId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
        }
      if (value.fhirPatientId is Optional.Present) {
            writer.a0("fhirPatientId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.fhirPatientId)
        }
        writer.a0("member")
        // member and memberId are separate fields: member is unconditional, while memberId may be
        // omitted.
        c_2.c(UpdateMemberFields_InputAdapter, false).toJson(writer, customScalarAdapters, value.member)
      if (value.memberId is Optional.Present) {
            writer.a0("memberId")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.memberId)
        }
        if (value.payment is Optional.Present) {
            writer.a0("payment")
            // payment wraps the nested adapter with c_2.c then c_2.b before the Optional.Present handling,
            // like appointmentSlot.
            c_2.d(c_2.b(c_2.c(PaymentInput_InputAdapter, false))).c(writer, customScalarAdapters, value.payment)
        }
    }
  }
