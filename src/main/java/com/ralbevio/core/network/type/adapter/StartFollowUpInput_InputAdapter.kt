/*
 * Writes StartFollowUpInput as an object body with one required urn string, and refuses to read it
 * back, since input types are only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.StartFollowUpInput

public object StartFollowUpInput_InputAdapter : Adapter<StartFollowUpInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): StartFollowUpInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StartFollowUpInput,
    ) {
        writer.name("urn") 
        // The urn is passed straight to StringAdapter with no Optional check, so it appears in
        // every body this adapter writes.
        StringAdapter.toJson(writer, customScalarAdapters, value.urn)
    }
}
