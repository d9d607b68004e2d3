/*
 * Serializes an AppointmentSlotInput into GraphQL JSON as two date-valued fields, writing the end
 * before the start. Each value goes to the adapter that customScalarAdapters holds for the
 * DateType custom scalar, and reading the type back from JSON is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AppointmentSlotInput
import com.ralbevio.core.network.type.DateType

object AppointmentSlotInput_InputAdapter : Adapter<AppointmentSlotInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AppointmentSlotInput,
    ) {
        writer.name("scheduledEndAt")
        // The scalar adapter is looked up on every call, so the date's JSON form depends on what
        // the caller registered for DateType.
        customScalarAdapters.responseAdapterFor<Any>(DateType.type).toJson(writer, customScalarAdapters, value.scheduledEndAt)
        writer.name("scheduledStartAt")
        customScalarAdapters.responseAdapterFor<Any>(DateType.type).toJson(writer, customScalarAdapters, value.scheduledStartAt)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppointmentSlotInput =
        error("Input type used in output position")
}
