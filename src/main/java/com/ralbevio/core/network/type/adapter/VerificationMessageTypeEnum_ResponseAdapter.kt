package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationMessageTypeEnum

/**
 * Reads the message type as a string and resolves it with safeValueOf. toJson writes the same
 * rawValue back.
 */
public object VerificationMessageTypeEnum_ResponseAdapter : l2.a_2<VerificationMessageTypeEnum> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: l2.r): VerificationMessageTypeEnum {
        val rawValue = reader.nextString()!!
        return VerificationMessageTypeEnum.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: l2.r,
        `value`: VerificationMessageTypeEnum,
    ) {
        writer.B(value.rawValue)
    }
}
