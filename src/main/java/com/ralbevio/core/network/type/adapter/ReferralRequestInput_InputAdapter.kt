package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ReferralRequestInput
import l2.a_2
import l2.c_2
import l2.r
import p2.d
import p2.e_2

object ReferralRequestInput_InputAdapter : a_2<ReferralRequestInput> {
    override fun fromJson(reader: d, customScalarAdapters: r): ReferralRequestInput {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Write-only adapter: fromJson always throws. serviceRequested is a single object here, while
     * ReferralRequestsInput sends a list of the same HealthcareServiceInput shape.
     */
    override fun toJson(writer: e_2, customScalarAdapters: r, value: ReferralRequestInput) {
        writer.a0("accountId")
        c_2.a.toJson(writer, customScalarAdapters, value.accountId)
        writer.a0("requester")
        c_2.a.toJson(writer, customScalarAdapters, value.requester)
        writer.a0("serviceRequested")
        c_2.c(HealthcareServiceInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.serviceRequested)
      }
  }
