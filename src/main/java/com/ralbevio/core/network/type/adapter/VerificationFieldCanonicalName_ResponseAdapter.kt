package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.VerificationFieldCanonicalName

/**
 * Maps VerificationFieldCanonicalName to and from the raw string the server uses, looking values
 * up with safeValueOf.
 */
public object VerificationFieldCanonicalName_ResponseAdapter : l2.a_2<VerificationFieldCanonicalName> {
    public override fun fromJson(reader: p2.d, customScalarAdapters: l2.r): VerificationFieldCanonicalName {
        val rawValue = reader.nextString()!!
        return VerificationFieldCanonicalName.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: p2.e_2,
        customScalarAdapters: l2.r,
        `value`: VerificationFieldCanonicalName,
    ) {
        // Writes rawValue, so encoding and decoding use the same string.
        writer.B(value.rawValue)
    }
}
