package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerifyCoverageAndEnrollInput

public object VerifyCoverageAndEnrollInput_InputAdapter : Adapter<VerifyCoverageAndEnrollInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCoverageAndEnrollInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerifyCoverageAndEnrollInput,
    ) {
        // The first three keys are required and are always written before any optional field.
        writer.a0("enrollmentSegmentID")
        l2.c_2.a.toJson(writer, customScalarAdapters, value.enrollmentSegmentID)
        writer.a0("verificationFieldData")
        // verificationFieldData skips the l2.r0_2 check, so it is always present. Each element is
        // written with VerificationFieldData_InputAdapter.
        l2.c_2.a(l2.c_2.b(l2.c_2.c(VerificationFieldData_InputAdapter, false))).b(writer, customScalarAdapters, value.verificationFieldData)
        writer.a0("accountID")
        l2.c_2.a.toJson(writer, customScalarAdapters, value.accountID)
        // The remaining fields appear only when they are an l2.r0_2. Otherwise their keys are
        // absent from the payload.
        if (value.affiliateInfo is l2.r0_2) {
            writer.a0("affiliateInfo")
            l2.c_2.d(l2.c_2.b(l2.c_2.c(AffiliateInfoInput_InputAdapter, false)))
                .c(writer, customScalarAdapters, value.affiliateInfo as l2.r0_2)
        }
        if (value.coordinates is l2.r0_2) {
            writer.a0("coordinates")
            l2.c_2.d(l2.c_2.b(l2.c_2.c(CoordinatesInput_InputAdapter, false)))
                .c(writer, customScalarAdapters, value.coordinates as l2.r0_2)
        }
        if (value.caregiverAccountID is l2.r0_2) {
            writer.a0("caregiverAccountID")
            // caregiverAccountID uses l2.c_2.i rather than the l2.c_2.a used for the other IDs.
            l2.c_2.d(l2.c_2.i).c(writer, customScalarAdapters, value.caregiverAccountID as l2.r0_2)
        }
    }
}
