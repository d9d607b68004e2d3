package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AppointmentSlotTypeEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AppointmentSlotTypeEnum_ResponseAdapter : a_2<AppointmentSlotTypeEnum> {
    override fun fromJson(reader: d, customScalarAdapters: r): AppointmentSlotTypeEnum {
        // A null string fails the !! with NullPointerException; unrecognized strings are left to
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentSlotTypeEnum.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AppointmentSlotTypeEnum,
    ) {
        // The raw string is sent, not the Kotlin constant name.
        writer.B(value.rawValue)
    }
}
