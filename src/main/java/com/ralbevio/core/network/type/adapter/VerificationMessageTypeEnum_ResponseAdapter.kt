/*
 * Converts VerificationMessageTypeEnum between its JSON string form and the enum. It uses
 * safeValueOf on the way in and the rawValue property on the way out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationMessageTypeEnum

public object VerificationMessageTypeEnum_ResponseAdapter : Adapter<VerificationMessageTypeEnum> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationMessageTypeEnum {
        // The !! raises a NullPointerException when nextString yields null.
        val rawValue = reader.nextString()!!
        return VerificationMessageTypeEnum.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationMessageTypeEnum,
    ) {
        // Writes a bare string value, so the caller must already have written the key.
        writer.value(value.rawValue)
    }
}
