/*
 * Serializes a GetRelatedMembersInput for an outgoing GraphQL request. All four fields are Apollo
 * Optionals: only Present ones are written, in the fixed order below, and Absent ones leave no
 * key. Two are nullable strings and two are nullable booleans. Decoding throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetRelatedMembersInput

import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetRelatedMembersInput_InputAdapter : Adapter<GetRelatedMembersInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRelatedMembersInput {
        // Input types only travel to the server, so no response is decoded into one.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRelatedMembersInput) {
        // If every field is Absent, this method adds no keys at all.
        if (value.accountID is Present) {
            writer.name("accountID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
        }
        if (value.healthcareServiceID is Present) {
            writer.name("healthcareServiceID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.healthcareServiceID)
        }
        if (value.includeLoggedInUser is Present) {
            writer.name("includeLoggedInUser")
            // For example, includeLoggedInUser = Present(false) writes "includeLoggedInUser":
            // false, while Present(null) writes null. Both differ from Absent, which leaves the
            // key out.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeLoggedInUser)
        }
        if (value.hasVirtualBenefits is Present) {
            writer.name("hasVirtualBenefits")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasVirtualBenefits)
        }

    }
}
