package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.QuestionnaireItemSpecialAction

import api.CustomScalarAdapters
import api.FragmentClickHandler

import json.CoroutineContextType
import json.NoButtonClickListener

/**
 * Enum adapter: it reads a string and maps it with safeValueOf, and writes rawValue back.
 */
object QuestionnaireItemSpecialAction_ResponseAdapter : FragmentClickHandler<QuestionnaireItemSpecialAction> {
    override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): QuestionnaireItemSpecialAction {
        return QuestionnaireItemSpecialAction.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: CoroutineContextType, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireItemSpecialAction) {
        // It writes rawValue, not the Kotlin enum name, so reading this output back relies on
        // safeValueOf accepting the same string.
        writer.value(value.rawValue)
    }
}
