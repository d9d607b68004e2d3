package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AppointmentTypeShortName
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AppointmentTypeShortName_ResponseAdapter : a_2<AppointmentTypeShortName> {
    override fun fromJson(reader: d, customScalarAdapters: r): AppointmentTypeShortName {
        // A null string throws NullPointerException here; unknown strings are mapped by
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentTypeShortName.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AppointmentTypeShortName,
    ) {
        // Writes rawValue so the server sees its own spelling.
        writer.B(value.rawValue)
    }
}
