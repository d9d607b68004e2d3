/*
 * Serializes a GetMedicineCabinetInput into outgoing GraphQL request JSON by writing its required
 * accountId as a string field. Decoding is refused because the type only flows to the server.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetMedicineCabinetInput

@StabilityInferred(parameters = 1)
object GetMedicineCabinetInput_InputAdapter : Adapter<GetMedicineCabinetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMedicineCabinetInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMedicineCabinetInput) {
        // Only the name/value pair is written here; the surrounding object braces are left to
        // whoever calls toJson, such as an obj() wrapper.
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    }
}
