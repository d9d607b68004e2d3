package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WizardLaunchServiceType
import l2.a_2
import l2.r

/**
 * Enum values travel as raw strings: rawValue on write, safeValueOf on read. Both must agree for a
 * value to round-trip.
 */
object WizardLaunchServiceType_ResponseAdapter : a_2<WizardLaunchServiceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): WizardLaunchServiceType {
        val rawValue = reader.nextString()!!
        return WizardLaunchServiceType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: WizardLaunchServiceType,
    ) {
        writer.B(value.rawValue)
    }
}
