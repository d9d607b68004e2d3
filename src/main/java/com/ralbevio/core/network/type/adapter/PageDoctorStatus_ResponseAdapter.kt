package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PageDoctorStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Round-trips through rawValue: the incoming string goes through safeValueOf, and the outgoing
 * value is rawValue.
 */
object PageDoctorStatus_ResponseAdapter : a_2<PageDoctorStatus> {
    override fun fromJson(reader: d, customScalarAdapters: r): PageDoctorStatus {
        val rawValue = reader.nextString()!!
        return PageDoctorStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        value: PageDoctorStatus
    ) {
        writer.B(value.rawValue)
    }
}
