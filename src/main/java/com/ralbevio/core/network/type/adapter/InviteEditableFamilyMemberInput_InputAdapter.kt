/*
 * Writes an InviteEditableFamilyMemberInput as the members of a JSON object for a request, and
 * only in that direction, since reading one back always throws. toJson emits the names in a fixed
 * order: four required fields are always written, and clientMutationId is written only when it is
 * Present. The enclosing object is not opened or closed here, so the caller must have begun an
 * object on the writer.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.InviteEditableFamilyMemberInput
import com.apollographql.apollo3.api.Optional.Present

object InviteEditableFamilyMemberInput_InputAdapter :
    Adapter<InviteEditableFamilyMemberInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteEditableFamilyMemberInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteEditableFamilyMemberInput) {
        writer.name("callerFhirId")
        StringAdapter.toJson(writer, customScalarAdapters, value.callerFhirId)
        // An Absent clientMutationId is left out entirely, while a Present(null) still writes the
        // name followed by a JSON null.
        if (value.clientMutationId is Present) {
          writer.name("clientMutationId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        writer.name("justFetchLastInviteDate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.justFetchLastInviteDate)
        writer.name("relativeEmail")
        StringAdapter.toJson(writer, customScalarAdapters, value.relativeEmail)
        writer.name("relativeFhirId")
        StringAdapter.toJson(writer, customScalarAdapters, value.relativeFhirId)
    }
}
