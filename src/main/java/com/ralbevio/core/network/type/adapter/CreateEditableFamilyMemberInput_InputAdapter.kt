package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateEditableFamilyMemberInput
import l2.c_2

object CreateEditableFamilyMemberInput_InputAdapter : Adapter<CreateEditableFamilyMemberInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEditableFamilyMemberInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * All three fields are required here. None is checked against r0_2, so every call writes
     * accountID, relationshipType and toAccountInput.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEditableFamilyMemberInput) {
        writer.a0("accountID")
        c_2.a.toJson(writer, customScalarAdapters, value.accountID)
        writer.a0("relationshipType")
        // The enum adapter is reused for output, so relationshipType is written the same way it is
        // read elsewhere.
        RelationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.relationshipType)
        writer.a0("toAccountInput")
        c_2.c(EditableFamilyPii_InputAdapter, false).toJson(writer, customScalarAdapters, value.toAccountInput)
    }
  }
