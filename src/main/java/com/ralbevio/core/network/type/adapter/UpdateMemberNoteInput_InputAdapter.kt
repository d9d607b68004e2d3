/*
 * Writes an UpdateMemberNoteInput as JSON for a request. Keys come in this order: an optional
 * clientMutationId, the required memberId, the nested note object, and the required noteId.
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
import com.ralbevio.core.network.type.UpdateMemberNoteInput
import com.apollographql.apollo3.api.Optional

object UpdateMemberNoteInput_InputAdapter : Adapter<UpdateMemberNoteInput> {
    /**
     * Always throws, because input types are never parsed from responses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberNoteInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMemberNoteInput) {
        // This key appears only when the Optional is Present, and Present(null) writes an explicit
        // null.
        if (value.clientMutationId is Optional.Present) {
          writer.name("clientMutationId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
        }
        writer.name("memberId")
        StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
        writer.name("note")
        // obj(false) opens a JSON object, lets UpdateMemberNoteFields_InputAdapter write the text
        // field, and closes it, which gives "note":{"text":...}.
        UpdateMemberNoteFields_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.note)
        // noteId is written after the nested note object, so it comes last in the output.
        writer.name("noteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.noteId)
      }
}
