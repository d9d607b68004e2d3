package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentSlotInput
import com.ralbevio.core.network.type.DateType
import l2.a_2
import l2.r

/**
 * Only toJson is usable; this adapter exists to send AppointmentSlotInput, never to read it.
 */
object AppointmentSlotInput_InputAdapter : a_2<AppointmentSlotInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AppointmentSlotInput,
    ) {
        writer.a0("scheduledEndAt")
        // Both timestamps use the adapter registered for DateType.type, so their wire format
        // depends on that registration.
        customScalarAdapters.f(DateType.type).toJson(writer, customScalarAdapters, value.scheduledEndAt)
        writer.a0("scheduledStartAt")
        customScalarAdapters.f(DateType.type).toJson(writer, customScalarAdapters, value.scheduledStartAt)
    }

    /**
     * Input types are write-only here; reading one throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AppointmentSlotInput =
        error("Input type used in output position")
}
