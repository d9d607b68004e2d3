package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentStatus
import l2.a_2
import l2.r

object AppointmentStatus_ResponseAdapter : a_2<AppointmentStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AppointmentStatus {
        // The !! turns a null string into NullPointerException; unknown values go to safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AppointmentStatus,
    ) {
        // rawValue, not the enum name, is what reaches the wire.
        writer.B(value.rawValue)
    }
}
