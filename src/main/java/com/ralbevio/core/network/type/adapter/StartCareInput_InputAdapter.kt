/*
 * Writes StartCareInput as its single required intakeFlow key, passes the value to
 * IntakeFlow_ResponseAdapter, and refuses to parse the type.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.StartCareInput

public object StartCareInput_InputAdapter : Adapter<StartCareInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): StartCareInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StartCareInput,
    ) {
        writer.name("intakeFlow") 
        // There is no nullable() wrapper, so intakeFlow must be non-null and is sent in whatever
        // form IntakeFlow_ResponseAdapter writes.
        IntakeFlow_ResponseAdapter.toJson(writer, customScalarAdapters, value.intakeFlow)
    }
}
