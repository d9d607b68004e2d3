/*
 * Writes an UpdateMemberInput into a GraphQL request's variables as JSON, in a fixed key order:
 * the optional clientMutationId, the required fhirPatientId, then the nested member object. Only
 * the writing direction works.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateMemberInput
import com.apollographql.apollo3.api.Optional

object UpdateMemberInput_InputAdapter : Adapter<UpdateMemberInput> {
    /**
     * Always throws, because this input type is only ever sent in a request and never read back
     * from a response; the reader is not touched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMemberInput) {
        // Optional.Absent writes no key at all, while Present(null) writes "clientMutationId":
        // null, so callers can leave a value out or send an explicit null.
        if (value.clientMutationId is Optional.Present) {
          writer.name("clientMutationId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        writer.name("fhirPatientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
        writer.name("member")
        // The nested fields go through UpdateMemberFields_InputAdapter, which obj(false) wraps in
        // an enclosing JSON object.
        UpdateMemberFields_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.member)
      }
}
