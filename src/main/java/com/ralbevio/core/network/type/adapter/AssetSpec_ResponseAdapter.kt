package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AssetSpec
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AssetSpec_ResponseAdapter : a_2<AssetSpec> {
    override fun fromJson(reader: d, customScalarAdapters: r): AssetSpec {
        // A null string throws NullPointerException; other strings pass to safeValueOf.
        val rawValue = reader.nextString()!!
        return AssetSpec.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AssetSpec,
    ) {
        // Writes rawValue, not the constant name.
        writer.B(value.rawValue)
    }
}
