package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.WizardResponseType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Reading maps the raw string through safeValueOf and writing emits rawValue, so the two must stay
 * in agreement.
 */
object WizardResponseType_ResponseAdapter : a_2<WizardResponseType> {
    override fun fromJson(reader: d, customScalarAdapters: r): WizardResponseType {
        val rawValue = reader.nextString()!!
        return WizardResponseType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: WizardResponseType,
    ) {
        writer.B(value.rawValue)
    }
}
