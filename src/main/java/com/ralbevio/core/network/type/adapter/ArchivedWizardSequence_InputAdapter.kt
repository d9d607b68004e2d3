/*
 * Writes an ArchivedWizardSequence input object as GraphQL JSON: a nested sequenceAttributes
 * object, followed by a uid encoded through the adapter registered for the UuidV4 custom scalar.
 * Deserialization is refused with an error.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ArchivedWizardSequence
import com.ralbevio.core.network.type.UuidV4

object ArchivedWizardSequence_InputAdapter : Adapter<ArchivedWizardSequence> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ArchivedWizardSequence,
    ) {
        writer.name("sequenceAttributes")
        // obj() wraps the nested input adapter so that its fields are enclosed in their own JSON
        // object, since input adapters write only name/value pairs.
        SequenceAttributes_InputAdapter.obj().toJson(writer, customScalarAdapters,
                value.sequenceAttributes)
        writer.name("uid")
        customScalarAdapters.responseAdapterFor<Any>(UuidV4.type).toJson(writer, customScalarAdapters, value.uid)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivedWizardSequence =
        error("Input type used in output position")
}
