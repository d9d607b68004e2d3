/*
 * Maps the AppointmentSlotTypeEnum GraphQL enum to and from its JSON string, reading through
 * safeValueOf and writing the enum's rawValue, so a round trip keeps the server's spelling.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentSlotTypeEnum

object AppointmentSlotTypeEnum_ResponseAdapter : Adapter<AppointmentSlotTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentSlotTypeEnum {
        // The !! throws a NullPointerException when nextString returns null, instead of passing
        // null on to safeValueOf.
        val rawValue = reader.nextString()!!
        return AppointmentSlotTypeEnum.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentSlotTypeEnum,
    ) {
        writer.value(value.rawValue)
    }
}
