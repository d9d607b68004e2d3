/*
 * Converts WizardResponseType enum values to and from JSON strings. fromJson reads the next string
 * and passes it to safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardResponseType

object WizardResponseType_ResponseAdapter : Adapter<WizardResponseType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WizardResponseType {
        val rawValue = reader.nextString()!!
        // This fails through the !! if nextString yields null, before safeValueOf is reached.
        return WizardResponseType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WizardResponseType,
    ) {
        writer.value(value.rawValue)
    }
}
