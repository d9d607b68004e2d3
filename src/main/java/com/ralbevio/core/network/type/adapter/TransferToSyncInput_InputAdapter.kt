/*
 * Writes a TransferToSyncInput as the two string fields channelURL and accountId inside an object
 * the caller has opened. fromJson throws IllegalStateException, since this input is never parsed
 * from a response.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TransferToSyncInput

public object TransferToSyncInput_InputAdapter : Adapter<TransferToSyncInput> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TransferToSyncInput,
    ) {
        // The key spelling channelURL, with its capitals, is exactly what is written, so it must
        // match the server schema character for character.
        writer.name("channelURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelURL)
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferToSyncInput =
            throw IllegalStateException("Input type used in output position")
}
