package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReferralRequestsInput
import l2.c_2

object ReferralRequestsInput_InputAdapter : Adapter<ReferralRequestsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralRequestsInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralRequestsInput) {
        writer.a0("accountId")
        c_2.a.toJson(writer, customScalarAdapters, value.accountId)
        writer.a0("requester")
        c_2.a.toJson(writer, customScalarAdapters, value.requester)
        // Uses the same nested adapter as ReferralRequestInput's serviceRequested, wrapped by
        // c_2.a for servicesRequested; it is called through .b rather than toJson.
        writer.a0("servicesRequested")
        c_2.a(c_2.c(HealthcareServiceInput_InputAdapter,
            false)).b(writer, customScalarAdapters, value.servicesRequested)
      }
  }
