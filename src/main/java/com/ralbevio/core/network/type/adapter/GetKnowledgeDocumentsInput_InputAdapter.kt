/*
 * Writes a GetKnowledgeDocumentsInput as GraphQL request JSON. Every field is an Apollo Optional,
 * and only fields wrapped in Present reach the output. This lets a caller tell the server "not
 * given" (the key is left out) apart from an explicit null (the key is written with null). Keys
 * come out in the fixed order of the checks below, and decoding is refused.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetKnowledgeDocumentsInput


import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetKnowledgeDocumentsInput_InputAdapter : Adapter<GetKnowledgeDocumentsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKnowledgeDocumentsInput {
        // Input objects only flow from client to server, so no response is decoded into this type.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKnowledgeDocumentsInput) {
        // The name is written inside the check because a key with no value after it would leave
        // the JSON malformed, so an Absent field adds nothing.
        if (value.knowledgeDocumentTypes is Present) {
            writer.name("knowledgeDocumentTypes")
            // present() unwraps the Present, nullable() lets the whole list be null, and list()
            // writes each entry with StringAdapter. So Present(null) gives null and
            // Present(listOf("a")) gives ["a"].
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.knowledgeDocumentTypes)
        }
        if (value.jarvisCustomerId is Present) {
            writer.name("jarvisCustomerId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jarvisCustomerId)
        }
        if (value.populationId is Present) {
            writer.name("populationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.populationId)
        }
        if (value.insurancePlanId is Present) {
            writer.name("insurancePlanId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.insurancePlanId)
        }
        if (value.insurancePlanName is Present) {
            writer.name("insurancePlanName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.insurancePlanName)
        }
        if (value.hasRelatedQuickLink is Present) {
            writer.name("hasRelatedQuickLink")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasRelatedQuickLink)
        }
        if (value.isEssentialResource is Present) {
            writer.name("isEssentialResource")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isEssentialResource)
        }
        if (value.limit is Present) {
            writer.name("limit")
            // For example, limit = Present(10) with offset Absent writes "limit": 10 and no offset
            // key at all.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.offset is Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }

    }
}
