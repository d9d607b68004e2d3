package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AssessmentCategory
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AssessmentCategory_ResponseAdapter : a_2<AssessmentCategory> {
    override fun fromJson(reader: d, customScalarAdapters: r): AssessmentCategory {
        // A null string throws NullPointerException; unrecognized values are left to safeValueOf.
        val rawValue = reader.nextString()!!
        return AssessmentCategory.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AssessmentCategory,
    ) {
        // The wire form is rawValue, not the Kotlin name.
        writer.B(value.rawValue)
    }
}
