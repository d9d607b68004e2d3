/*
 * Writes a CancelAppointmentInput as GraphQL input object fields for Apollo. The required caseId
 * is always emitted, and appointmentId and clientMutationId are emitted only when set. The object
 * is never read back: fromJson throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CancelAppointmentInput

public object CancelAppointmentInput_InputAdapter : Adapter<CancelAppointmentInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancelAppointmentInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelAppointmentInput,
    ) {
        // Optional fields are only written when present
        if (value.appointmentId is com.apollographql.apollo3.api.Optional.Present) {
            // An Absent appointmentId leaves the key out entirely. Present(null) still writes the
            // key, with a JSON null, through the nullable adapter unwrapped by present().
            writer.name("appointmentId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appointmentId)
        }
        // caseId is required, so it is written on every call, between the two optional fields.
        writer.name("caseId")
        StringAdapter.toJson(writer, customScalarAdapters, value.caseId)
        if (value.clientMutationId is com.apollographql.apollo3.api.Optional.Present) {
            // clientMutationId follows the same rule: it is omitted when Absent and written,
            // possibly as null, when Present.
            writer.name("clientMutationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
    }
}
