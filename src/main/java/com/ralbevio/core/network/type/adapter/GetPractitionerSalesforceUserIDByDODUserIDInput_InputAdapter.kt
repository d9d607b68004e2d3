/*
 * Serializes a GetPractitionerSalesforceUserIDByDODUserIDInput for an outgoing GraphQL request.
 * dodUserUUID is always written as a string, and email only when it is an Optional Present. An
 * Absent email leaves the key out, while Present(null) sends null. Decoding throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetPractitionerSalesforceUserIDByDODUserIDInput

import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetPractitionerSalesforceUserIDByDODUserIDInput_InputAdapter : Adapter<GetPractitionerSalesforceUserIDByDODUserIDInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPractitionerSalesforceUserIDByDODUserIDInput {
        // Input types are only sent to the server, never decoded from a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPractitionerSalesforceUserIDByDODUserIDInput) {
        writer.name("dodUserUUID")
        StringAdapter.toJson(writer, customScalarAdapters, value.dodUserUUID)
        if (value.email is Present) {
            writer.name("email")
            // The cast holds because this branch runs only after the Present check, and it gives
            // present() the Optional.Present<String?> type that it unwraps.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email as Optional.Present<String?>)
        }

    }
}
