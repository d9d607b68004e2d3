package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AssessmentAction
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object AssessmentAction_ResponseAdapter : a_2<AssessmentAction> {
    override fun fromJson(reader: d, customScalarAdapters: r): AssessmentAction {
        // The !! throws NullPointerException on a null string; unknown text goes to safeValueOf.
        val rawValue = reader.nextString()!!
        return AssessmentAction.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: r,
        `value`: AssessmentAction,
    ) {
        // Emits rawValue rather than the constant name.
        writer.B(value.rawValue)
    }
}
