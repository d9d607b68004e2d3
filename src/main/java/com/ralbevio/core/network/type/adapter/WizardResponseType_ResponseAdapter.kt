package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardResponseType
import l2.a_2
import l2.r

/**
 * Reading maps the raw string through safeValueOf and writing emits rawValue, so the two must stay
 * in agreement.
 */
object WizardResponseType_ResponseAdapter : a_2<WizardResponseType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): WizardResponseType {
        val rawValue = reader.nextString()!!
        return WizardResponseType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: WizardResponseType,
    ) {
        writer.B(value.rawValue)
    }
}
