package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ArchivedWizardSequence
import com.ralbevio.core.network.type.UuidV4
import l2.a_2
import l2.c_2
import l2.r

object ArchivedWizardSequence_InputAdapter : a_2<ArchivedWizardSequence> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: ArchivedWizardSequence,
    ) {
        // sequenceAttributes is a nested input object, serialized by its own input adapter.
        writer.a0("sequenceAttributes")
        c_2.c(SequenceAttributes_InputAdapter, false).toJson(writer, customScalarAdapters,
                value.sequenceAttributes)
        writer.a0("uid")
        // uid goes through the adapter registered for UuidV4.type, so its string form depends on
        // that registration.
        customScalarAdapters.f(UuidV4.type).toJson(writer, customScalarAdapters, value.uid)
    }

    /**
     * Never read back; throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): ArchivedWizardSequence =
        error("Input type used in output position")
}
