package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PHQDiagnosticStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Serialized as a string: fromJson passes the read value to safeValueOf, and toJson writes the
 * enum's rawValue.
 */
object PHQDiagnosticStatus_ResponseAdapter : a_2<PHQDiagnosticStatus> {
    override fun fromJson(reader: d, customScalarAdapters: r): PHQDiagnosticStatus {
        val rawValue = reader.nextString()!!
        return PHQDiagnosticStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        value: PHQDiagnosticStatus
    ) {
        writer.B(value.rawValue)
    }
}
