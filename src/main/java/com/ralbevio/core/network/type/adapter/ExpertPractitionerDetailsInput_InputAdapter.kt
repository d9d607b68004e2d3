/*
 * Writes ExpertPractitionerDetailsInput into a JSON object as two required fields, an ID string
 * and a flag, in a fixed order; it cannot be read back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertPractitionerDetailsInput

object ExpertPractitionerDetailsInput_InputAdapter : Adapter<ExpertPractitionerDetailsInput> {
    /**
     * Input objects are only sent as variables, so any attempt to parse one from a response fails
     * with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertPractitionerDetailsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExpertPractitionerDetailsInput) {
        // Both fields are non-Optional and always emitted, and the surrounding
        // beginObject/endObject is left to the caller.
        writer.name("expertPractitionerID")
        StringAdapter.toJson(writer, customScalarAdapters, value.expertPractitionerID)
        writer.name("includeInstitutionalCaseRate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeInstitutionalCaseRate)
    }
}
