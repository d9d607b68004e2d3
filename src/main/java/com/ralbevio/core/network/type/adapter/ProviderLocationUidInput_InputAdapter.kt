/*
 * Serializes a ProviderLocationUidInput as two required string pairs under snake_case keys; there
 * are no Optional checks, so both are always written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProviderLocationUidInput

object ProviderLocationUidInput_InputAdapter : Adapter<ProviderLocationUidInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProviderLocationUidInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProviderLocationUidInput) {
        writer.name("address_uid")
        // StringAdapter takes a non-null String. With address_uid = "a1" and provider_uid = "p9",
        // the output is "address_uid":"a1","provider_uid":"p9", and the braces come only from an
        // obj() wrapper.
        StringAdapter.toJson(writer, customScalarAdapters, value.address_uid)

        writer.name("provider_uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.provider_uid)
    }
}
