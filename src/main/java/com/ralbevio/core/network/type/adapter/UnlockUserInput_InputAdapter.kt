/*
 * Serializes an UnlockUserInput with three optional string fields, clientMutationId, fhirPatientId
 * and id, into a JSON object the caller has opened. Each field is tested on its own, so any subset
 * of the three keys may appear, including none, which leaves the object empty. The keys keep this
 * fixed order whenever present. Decoding is refused with IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UnlockUserInput

public object UnlockUserInput_InputAdapter : Adapter<UnlockUserInput> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnlockUserInput,
    ) {
        // Absent optional fields are left out of the JSON entirely
        if (value.clientMutationId is Optional.Present) {
            writer.name("clientMutationId")
            // present() unwraps the Optional.Present, so a Present holding null still writes the
            // key with a JSON null value.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.clientMutationId)
        }
        // The same presence test repeats for each field, and a further optional field would need
        // its own block of this shape to be sent.
        if (value.fhirPatientId is Optional.Present) {
            writer.name("fhirPatientId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.fhirPatientId)
        }
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.id)
        }
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockUserInput =
            throw IllegalStateException("Input type used in output position")
}
