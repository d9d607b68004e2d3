package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.VerificationFieldInputType

/**
 * Reads the input type as a string, resolves it with safeValueOf, and writes rawValue back.
 */
public object VerificationFieldInputType_ResponseAdapter : l2.a_2<VerificationFieldInputType> {
    public override fun fromJson(reader: p2.d, customScalarAdapters: l2.r): VerificationFieldInputType {
        val rawValue = reader.nextString()!!
        return VerificationFieldInputType.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: p2.e_2,
        customScalarAdapters: l2.r,
        `value`: VerificationFieldInputType,
    ) {
        writer.B(value.rawValue)
    }
}
