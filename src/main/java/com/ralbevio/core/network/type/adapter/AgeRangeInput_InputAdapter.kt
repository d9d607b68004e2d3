/*
 * Serializes an AgeRangeInput into JSON name/value pairs for a GraphQL request and refuses to read
 * one back. toJson writes only the bounds the caller set, so an unset bound is left out of the
 * request rather than sent as null.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AgeRangeInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object AgeRangeInput_InputAdapter: Adapter<AgeRangeInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AgeRangeInput {
        // The type only ever goes from client to server, so any attempt to parse it from a
        // response fails right away instead of building a partial value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AgeRangeInput
    ) {
        // The key is written only when the bound was set. For example, min = Present(18) and max
        // unset gives "min":18 and no "max" key, while Present(null) writes "min":null.
        if (value.min is Present) {
            writer.name("min")
            // present() unwraps the Optional and NullableIntAdapter writes either the number or a
            // JSON null. The object braces come from whoever calls toJson.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.min)
        }
        if (value.max is Present) {
            writer.name("max")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.max)
        }
    }
}
