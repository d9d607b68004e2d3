package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentTypeShortName
import l2.a_2
import l2.r

object AppointmentTypeShortName_ResponseAdapter : a_2<AppointmentTypeShortName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AppointmentTypeShortName {
        // A null string throws NullPointerException here; unknown strings are mapped by
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentTypeShortName.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AppointmentTypeShortName,
    ) {
        // Writes rawValue so the server sees its own spelling.
        writer.B(value.rawValue)
    }
}
