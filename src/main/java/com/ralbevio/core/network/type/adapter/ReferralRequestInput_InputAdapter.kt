package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReferralRequestInput
import l2.c_2

object ReferralRequestInput_InputAdapter : Adapter<ReferralRequestInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralRequestInput {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Write-only adapter: fromJson always throws. serviceRequested is a single object here, while
     * ReferralRequestsInput sends a list of the same HealthcareServiceInput shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralRequestInput) {
        writer.a0("accountId")
        c_2.a.toJson(writer, customScalarAdapters, value.accountId)
        writer.a0("requester")
        c_2.a.toJson(writer, customScalarAdapters, value.requester)
        writer.a0("serviceRequested")
        c_2.c(HealthcareServiceInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.serviceRequested)
      }
  }
