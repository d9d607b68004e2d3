package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentSlots
import l2.c_2

object AppointmentSlots_InputAdapter : Adapter<AppointmentSlots> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentSlots,
    ) {
        // Each optional field is written only when its value is an Optional.Present; otherwise its key is left
        // out entirely.
        if (value.currentState is Optional.Present) {
            writer.a0("currentState")
            c_2.d(c_2.i).c(writer, customScalarAdapters, value.currentState)
        }
        if (value.offset is Optional.Present) {
            writer.a0("offset")
            c_2.d(c_2.k).c(writer, customScalarAdapters, value.offset)
        }
        if (value.providers is Optional.Present) {
            writer.a0("providers")
            l2.c_2.d(l2.c_2.b(l2.c_2.a(l2.c_2.d(c_2.a)))).c(writer, customScalarAdapters, value.providers)
        }
        // type is always written, so a value with no optional fields set serializes to the single
        // key "type".
        writer.a0("type")
        AppointmentSlotTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentSlots =
        error("Input type used in output position")
}
