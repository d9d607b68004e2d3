/*
 * Serializes a ProgramEnrollmentsInput into GraphQL variable JSON; fromJson throws, so this input
 * type can only be written. toJson writes bare name/value pairs without braces, so an obj()
 * wrapper must open the JSON object around it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProgramEnrollmentsInput
import com.apollographql.apollo3.api.Optional.Present

object ProgramEnrollmentsInput_InputAdapter : Adapter<ProgramEnrollmentsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramEnrollmentsInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramEnrollmentsInput) {
        // Absent leaves the key out, while Present(null) writes "activeOnly":null explicitly.
        if (value.activeOnly is Present) {
          writer.name("activeOnly")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.activeOnly)
        }
    }
}
