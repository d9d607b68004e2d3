package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireResponseInput

import api.AnimatedClickListener
import com.apollographql.apollo3.api.Optional.Present

/**
 * Write-only adapter for a questionnaire response. Decoding it throws, like every input adapter
 * here.
 */
object QuestionnaireResponseInput_InputAdapter : Adapter<QuestionnaireResponseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseInput) {
        // patientAccountId, questionnaireId and authored are required. They are always written, in
        // this order, before any optional key.
        writer.name("patientAccountId")
        AnimatedClickListener.stringAdapter.toJson(writer, customScalarAdapters, value.patientAccountId)
        writer.name("questionnaireId")
        AnimatedClickListener.stringAdapter.toJson(writer, customScalarAdapters, value.questionnaireId)
        writer.name("authored")
        // authored goes through anyAdapter rather than a string adapter, so its JSON shape follows
        // the value passed in.
        AnimatedClickListener.anyAdapter.toJson(writer, customScalarAdapters, value.authored)
        if (value.responses is Present) {
            writer.name("responses")
            // The responses list may be null, but each item in it is a non-null object written by
            // the item-input adapter.
            AnimatedClickListener.present(AnimatedClickListener.nullable(AnimatedClickListener.list(AnimatedClickListener.obj(QuestionnaireResponseItemInput_InputAdapter, false)))).write(writer, customScalarAdapters, value.responses)
        }
        if (value.authorID is Present) {
            writer.name("authorID")
            AnimatedClickListener.present(AnimatedClickListener.nullableStringAdapter).write(writer, customScalarAdapters, value.authorID)
        }
        if (value.authorType is Present) {
            writer.name("authorType")
            AnimatedClickListener.present(AnimatedClickListener.nullableStringAdapter).write(writer, customScalarAdapters, value.authorType)
        }
        if (value.related is Present) {
            writer.name("related")
            AnimatedClickListener.present(AnimatedClickListener.nullable(AnimatedClickListener.list(AnimatedClickListener.obj(QuestionnaireResponseRelatedInput_InputAdapter, false)))).write(writer, customScalarAdapters, value.related)
        }
        // status reuses the response-status enum adapter, so it is sent as rawValue.
        if (value.status is Present) {
            writer.name("status")
            AnimatedClickListener.present(AnimatedClickListener.nullable(QuestionnaireResponseStatus_ResponseAdapter)).write(writer, customScalarAdapters, value.status)
        }
        // When questionnaireResponseId is absent, the key is left out rather than sent as null.
        if (value.questionnaireResponseId is Present) {
            writer.name("questionnaireResponseId")
            AnimatedClickListener.present(AnimatedClickListener.nullableStringAdapter).write(writer, customScalarAdapters, value.questionnaireResponseId)
        }
    }
}
