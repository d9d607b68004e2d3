/*
 * Writes a QuestionnaireResponseFilter as GraphQL input, emitting each of its four optional
 * criteria only when Present. Adapter chains read inside out: the innermost adapter handles one
 * element, list() writes an array of them, nullable() allows the whole list to be null, and
 * present() unwraps the Optional.Present so only its content is written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.QuestionnaireResponseFilter

import com.apollographql.apollo3.api.Optional.Present

object QuestionnaireResponseFilter_InputAdapter : Adapter<QuestionnaireResponseFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseFilter {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseFilter) {
        if (value.statuses is Present) {
            writer.name("statuses")
            // For example Present(null) writes "statuses": null, and a list holding a null entry
            // writes that entry as null because of the inner nullable().
            QuestionnaireResponseStatus_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.statuses)
        }
        if (value.questionnaireIDs is Present) {
            writer.name("questionnaireIDs")
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.questionnaireIDs as Optional.Present<List<String?>?>)
        }
        if (value.related is Present) {
            writer.name("related")
            // obj() wraps each related element in its own JSON object, because the related adapter
            // writes only names and values; the elements themselves may not be null, only the
            // list.
            QuestionnaireResponseRelatedInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.related)
        }
        if (value.sortOrder is Present) {
            writer.name("sortOrder")
            QuestionnaireResponseSortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortOrder)
        }
    }
}
