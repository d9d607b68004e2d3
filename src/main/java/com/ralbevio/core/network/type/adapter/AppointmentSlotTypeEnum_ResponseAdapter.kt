package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentSlotTypeEnum
import l2.a_2
import l2.r

object AppointmentSlotTypeEnum_ResponseAdapter : a_2<AppointmentSlotTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AppointmentSlotTypeEnum {
        // A null string fails the !! with NullPointerException; unrecognized strings are left to
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentSlotTypeEnum.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AppointmentSlotTypeEnum,
    ) {
        // The raw string is sent, not the Kotlin constant name.
        writer.B(value.rawValue)
    }
}
