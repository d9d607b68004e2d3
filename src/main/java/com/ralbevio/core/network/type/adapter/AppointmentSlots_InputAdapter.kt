/*
 * Writes an AppointmentSlots input object as GraphQL JSON by combining library scalar and list
 * adapters for three optional fields with the AppointmentSlotTypeEnum adapter for the required
 * type field. Keys appear in a fixed order: currentState, offset, providers, type. The object
 * cannot be read back from JSON.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AppointmentSlots

object AppointmentSlots_InputAdapter : Adapter<AppointmentSlots> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentSlots,
    ) {
        // Each optional field is written only when its value is an Optional.Present; otherwise its key is left
        // out entirely.
        if (value.currentState is Optional.Present) {
            writer.name("currentState")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currentState)
        }
        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }
        if (value.providers is Optional.Present) {
            writer.name("providers")
            // The chain reads from the outside in: present() unwraps the field's Optional,
            // nullable() admits a null list, list() writes an array and the inner present()
            // unwraps each String. So Present(listOf(Present("a"))) becomes "providers":["a"] and
            // Present(null) becomes "providers":null. At runtime the cast checks only the outer
            // Optional.Present.
            StringAdapter.present().list().nullable().present().toJson(writer, customScalarAdapters, value.providers as Optional.Present<List<Optional.Present<String>>?>)
        }
        // type has no Optional wrapper, so it is written on every call.
        writer.name("type")
        AppointmentSlotTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentSlots =
        error("Input type used in output position")
}
