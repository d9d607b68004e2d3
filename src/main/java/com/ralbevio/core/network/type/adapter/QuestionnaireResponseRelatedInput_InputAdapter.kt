/*
 * Writes a QuestionnaireResponseRelatedInput, a pair of required strings relatedId and
 * relatedType, as GraphQL input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.QuestionnaireResponseRelatedInput

object QuestionnaireResponseRelatedInput_InputAdapter : Adapter<QuestionnaireResponseRelatedInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireResponseRelatedInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only names and values are written here; the filter and response input adapters wrap this
     * adapter in obj(), which supplies the surrounding braces. Both keys are always present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionnaireResponseRelatedInput) {
        writer.name("relatedId")
        StringAdapter.toJson(writer, customScalarAdapters, value.relatedId)
        writer.name("relatedType")
        StringAdapter.toJson(writer, customScalarAdapters, value.relatedType)
    }
}
