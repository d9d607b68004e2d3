/*
 * Writes a CreateEditableFamilyMemberInput into an already open JSON object as three keys: a
 * string, an enum and a nested object. Any read fails.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CreateEditableFamilyMemberInput

object CreateEditableFamilyMemberInput_InputAdapter : Adapter<CreateEditableFamilyMemberInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEditableFamilyMemberInput {
        // Always throws, so nothing can parse this type from JSON.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * All three fields are required here. None is checked against Optional.Present, so every call writes
     * accountID, relationshipType and toAccountInput.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEditableFamilyMemberInput) {
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("relationshipType")
        // The relationship enum is written through RelationType_ResponseAdapter, the adapter named
        // for responses, which is reused here for output.
        RelationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.relationshipType)
        writer.name("toAccountInput")
        // toAccountInput becomes a nested object because obj() wraps the nested adapter's field
        // writes in their own braces.
        EditableFamilyPii_InputAdapter.obj().toJson(writer, customScalarAdapters, value.toAccountInput)
    }
  }
