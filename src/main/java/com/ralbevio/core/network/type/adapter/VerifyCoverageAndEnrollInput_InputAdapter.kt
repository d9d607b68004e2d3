package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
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
        StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentSegmentID)
        writer.a0("verificationFieldData")
        // verificationFieldData skips the l2.r0_2 check, so it is always present. Each element is
        // written with VerificationFieldData_InputAdapter.
        VerificationFieldData_InputAdapter.obj().nullable().list().b(writer, customScalarAdapters, value.verificationFieldData)
        writer.a0("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        // The remaining fields appear only when they are an l2.r0_2. Otherwise their keys are
        // absent from the payload.
        if (value.affiliateInfo is l2.r0_2) {
            writer.a0("affiliateInfo")
            AffiliateInfoInput_InputAdapter.obj().nullable().present()
                .c(writer, customScalarAdapters, value.affiliateInfo as l2.r0_2)
        }
        if (value.coordinates is l2.r0_2) {
            writer.a0("coordinates")
            CoordinatesInput_InputAdapter.obj().nullable().present()
                .c(writer, customScalarAdapters, value.coordinates as l2.r0_2)
        }
        if (value.caregiverAccountID is l2.r0_2) {
            writer.a0("caregiverAccountID")
            // caregiverAccountID uses NullableStringAdapter rather than the StringAdapter used for the other IDs.
            NullableStringAdapter.present().c(writer, customScalarAdapters, value.caregiverAccountID as l2.r0_2)
        }
    }
}
