package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PanelManagementFilterRole
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Carried as a plain string: reads go through safeValueOf on the raw value, and writes emit
 * rawValue unchanged.
 */
object PanelManagementFilterRole_ResponseAdapter : a_2<PanelManagementFilterRole> {
    override fun fromJson(reader: d, customScalarAdapters: r): PanelManagementFilterRole {
        val rawValue = reader.nextString()!!
        return PanelManagementFilterRole.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        value: PanelManagementFilterRole
    ) {
        writer.B(value.rawValue)
    }
}
