/*
 * Builds the JSON for VerifyCoverageAndEnrollInput. Three required keys, enrollmentSegmentID,
 * verificationFieldData and accountID, are written first in that order, followed by the optional
 * affiliateInfo, coordinates and caregiverAccountID. Nested objects go to their own input
 * adapters, each wrapped in obj() for its braces. fromJson throws, so the type is write-only.
 */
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AffiliateInfoInput
import com.ralbevio.core.network.type.CoordinatesInput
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
        writer.name("enrollmentSegmentID")
        // StringAdapter takes a non-null String, so enrollmentSegmentID and accountID always have
        // a value to write.
        StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentSegmentID)
        writer.name("verificationFieldData")
        // verificationFieldData skips the Optional.Present check, so it is always present. Each element is
        // written with VerificationFieldData_InputAdapter.
        VerificationFieldData_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.verificationFieldData)
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        // The remaining fields appear only when they are an Optional.Present. Otherwise their keys are
        // absent from the payload.
        if (value.affiliateInfo is Optional.Present) {
            writer.name("affiliateInfo")
            // AffiliateInfoInput and CoordinatesInput share the obj().nullable().present() chain,
            // so Optional.Present(null) writes the key with a null value.
            AffiliateInfoInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.affiliateInfo) as Optional.Present<AffiliateInfoInput?>
        }
        if (value.coordinates is Optional.Present) {
            writer.name("coordinates")
            CoordinatesInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.coordinates) as Optional.Present<CoordinatesInput?>
        }
        if (value.caregiverAccountID is Optional.Present) {
            writer.name("caregiverAccountID")
            // caregiverAccountID uses NullableStringAdapter rather than the StringAdapter used for the other IDs.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.caregiverAccountID) as Optional.Present<String?>
        }
    }
}
