package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AppointmentStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AppointmentStatus_ResponseAdapter : a_2<AppointmentStatus> {
    override fun fromJson(reader: d, customScalarAdapters: r): AppointmentStatus {
        // The !! turns a null string into NullPointerException; unknown values go to safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AppointmentStatus,
    ) {
        // rawValue, not the enum name, is what reaches the wire.
        writer.B(value.rawValue)
    }
}
