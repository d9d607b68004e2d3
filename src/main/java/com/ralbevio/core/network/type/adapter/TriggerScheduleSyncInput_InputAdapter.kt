/*
 * Serializes a TriggerScheduleSyncInput, whose single field practitionerID is optional, into the
 * caller's open JSON object. When that field is not Present nothing is written at all, which
 * leaves an empty object. fromJson always throws, since the type is input only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TriggerScheduleSyncInput

public object TriggerScheduleSyncInput_InputAdapter : Adapter<TriggerScheduleSyncInput> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TriggerScheduleSyncInput,
    ) {
        // Absent optional fields are left out of the JSON entirely
        if (value.practitionerID is Optional.Present) {
            // present() unwraps the Optional.Present, so a Present holding null still writes the
            // key with a JSON null, which differs from leaving the key out.
            writer.name("practitionerID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.practitionerID)
        }
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggerScheduleSyncInput =
            throw IllegalStateException("Input type used in output position")
}
