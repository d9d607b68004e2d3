package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.QuestionnaireResponseStatus

import api.CustomScalarAdapters
import api.FragmentClickHandler

import json.CoroutineContextType
import json.NoButtonClickListener

/**
 * Enum adapter for response status. It is also used inside the filter and response inputs.
 */
object QuestionnaireResponseStatus_ResponseAdapter : FragmentClickHandler<QuestionnaireResponseStatus> {
    override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseStatus {
        return QuestionnaireResponseStatus.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: CoroutineContextType, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseStatus) {
        // Writes rawValue, which safeValueOf must accept for reading to work.
        writer.value(value.rawValue)
    }
}
