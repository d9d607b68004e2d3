/*
 * Writes an IsHouseholdEligibleForDeviceKitsInput as a single accountId member inside an object
 * the caller has already opened, and reading the type from JSON always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IsHouseholdEligibleForDeviceKitsInput

object IsHouseholdEligibleForDeviceKitsInput_InputAdapter :
    Adapter<IsHouseholdEligibleForDeviceKitsInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsHouseholdEligibleForDeviceKitsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsHouseholdEligibleForDeviceKitsInput) {
        writer.name("accountId")
        // StringAdapter takes a non-null String, so accountId is written on every call and is
        // never omitted or null.
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    }
}
