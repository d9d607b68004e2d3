package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PanelManagementFilterRole
import l2.a_2
import l2.r

/**
 * Carried as a plain string: reads go through safeValueOf on the raw value, and writes emit
 * rawValue unchanged.
 */
object PanelManagementFilterRole_ResponseAdapter : a_2<PanelManagementFilterRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): PanelManagementFilterRole {
        val rawValue = reader.nextString()!!
        return PanelManagementFilterRole.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        value: PanelManagementFilterRole
    ) {
        writer.B(value.rawValue)
    }
}
