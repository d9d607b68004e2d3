/*
 * Writes an UpdateMemberNoteFields as JSON holding the single required text field.
 * UpdateMemberNoteInput_InputAdapter uses it for the nested note object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateMemberNoteFields

object UpdateMemberNoteFields_InputAdapter : Adapter<UpdateMemberNoteFields> {
    /**
     * Always throws, since this type is only ever written into requests.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberNoteFields = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMemberNoteFields) {
        // The key is emitted unconditionally, because text is a plain non-optional String.
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
      }
}
