/*
 * Writes a DeprecateAccountInput into JSON. The required id is always written, and the undeprecate
 * flag follows only when the caller supplied it. Parsing throws because this type is only sent to
 * the server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DeprecateAccountInput
import com.apollographql.apollo3.api.Optional.Present

object DeprecateAccountInput_InputAdapter : Adapter<DeprecateAccountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeprecateAccountInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeprecateAccountInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Checking for Present keeps an Absent flag out of the JSON, so the server then receives
        // no undeprecate key. When the flag is present, present() unwraps the Boolean and
        // BooleanAdapter writes true or false, never null.
        if (value.undeprecate is Present) {
            writer.name("undeprecate")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.undeprecate)
        }
    }
}
