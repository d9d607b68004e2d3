package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.VerificationFieldType

/**
 * Reads a string, resolves it with safeValueOf, and writes rawValue back, so both directions
 * agree.
 */
public object VerificationFieldType_ResponseAdapter : l2.a_2<VerificationFieldType> {
    public override fun fromJson(reader: p2.d, customScalarAdapters: l2.r): VerificationFieldType {
        val rawValue = reader.nextString()!!
        return VerificationFieldType.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: p2.e_2,
        customScalarAdapters: l2.r,
        `value`: VerificationFieldType,
    ) {
        writer.B(value.rawValue)
    }
}
