package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AppointmentStatusInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AppointmentStatusInput_ResponseAdapter : a_2<AppointmentStatusInput> {
    override fun fromJson(reader: d, customScalarAdapters: r): AppointmentStatusInput {
        // A null string throws NullPointerException at the !!; unrecognized text is handled by
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentStatusInput.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AppointmentStatusInput,
    ) {
        // Serializes by rawValue, so the wire text can differ from the constant name.
        writer.B(value.rawValue)
    }
}
