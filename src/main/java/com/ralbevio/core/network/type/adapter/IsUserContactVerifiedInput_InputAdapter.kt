/*
 * Serializes an IsUserContactVerifiedInput as three object members that are always written,
 * accountID, to and channel, and rejects any attempt to read one from JSON. The caller opens and
 * closes the surrounding object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.IsUserContactVerifiedInput

object IsUserContactVerifiedInput_InputAdapter :
    Adapter<IsUserContactVerifiedInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserContactVerifiedInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsUserContactVerifiedInput) {
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("to")
        StringAdapter.toJson(writer, customScalarAdapters, value.to)
        writer.name("channel")
        // channel is not passed to StringAdapter; its encoding is delegated to
        // ContactChannel_ResponseAdapter.
        ContactChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    }
}
