package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PHQAssessmentType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * The enum travels as its rawValue string: fromJson maps the read string through safeValueOf, and
 * toJson writes rawValue back.
 */
object PHQAssessmentType_ResponseAdapter : a_2<PHQAssessmentType> {
    override fun fromJson(reader: d, customScalarAdapters: r): PHQAssessmentType {
        val rawValue = reader.nextString()!!
        return PHQAssessmentType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        value: PHQAssessmentType
    ) {
        writer.B(value.rawValue)
    }
}
