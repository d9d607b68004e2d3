/*
 * Serializes an InviteMemberInput into object members for a request and refuses to deserialize
 * one. inviterID is optional and written only when Present, and inviteeID is always written after
 * it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.InviteMemberInput
import com.apollographql.apollo3.api.Optional.Present

object InviteMemberInput_InputAdapter :
    Adapter<InviteMemberInput> {

    /**
     * Throws on every call, so this adapter must not be used for response data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteMemberInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteMemberInput) {
        // Skipping an Absent inviterID omits the key altogether, which differs from sending an
        // explicit null.
        if (value.inviterID is Present) {
          writer.name("inviterID")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.inviterID)
        }
        writer.name("inviteeID")
        StringAdapter.toJson(writer, customScalarAdapters, value.inviteeID)
    }
}
