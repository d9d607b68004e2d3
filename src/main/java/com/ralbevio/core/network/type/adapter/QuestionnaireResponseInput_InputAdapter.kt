/*
 * Serializes a QuestionnaireResponseInput into GraphQL input JSON, writing three required fields
 * unconditionally and six optional ones only when Present. Nested values are delegated: response
 * items and related links go through their own input adapters wrapped in obj() and list(), and
 * status goes through the status enum adapter. Reading is unsupported because the type only
 * travels to the server.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.QuestionnaireResponseInput

import com.apollographql.apollo3.api.Optional.Present
import com.ralbevio.core.network.type.QuestionnaireResponseItemInput
import com.ralbevio.core.network.type.QuestionnaireResponseRelatedInput

object QuestionnaireResponseInput_InputAdapter : Adapter<QuestionnaireResponseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseInput) {
        // Required keys are written without any check, so they appear in every serialized request.
        writer.name("patientAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.patientAccountId)
        writer.name("questionnaireId")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireId)
        writer.name("authored")
        // AnyAdapter picks the JSON form from the runtime type of authored, such as a string,
        // number, map or list, instead of a fixed scalar format.
        AnyAdapter.toJson(writer, customScalarAdapters, value.authored)
        if (value.responses is Present) {
            writer.name("responses")
            // Each item becomes a nested object via obj(); the list may be null but its items may
            // not, so Present(null) writes "responses": null.
            QuestionnaireResponseItemInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.responses as Optional.Present<List<QuestionnaireResponseItemInput>?>)
        }
        if (value.authorID is Present) {
            writer.name("authorID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.authorID as Optional.Present<String?>)
        }
        if (value.authorType is Present) {
            writer.name("authorType")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.authorType as Optional.Present<String?>)
        }
        if (value.related is Present) {
            writer.name("related")
            QuestionnaireResponseRelatedInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.related as Optional.Present<List<QuestionnaireResponseRelatedInput>?>)
        }
        if (value.status is Present) {
            writer.name("status")
            // status goes through the enum adapter wrapped in nullable(), so Present(null) writes
            // null and a set value writes its raw string.
            QuestionnaireResponseStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
        }
        if (value.questionnaireResponseId is Present) {
            writer.name("questionnaireResponseId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questionnaireResponseId as Optional.Present<String?>)
        }
    }
}
