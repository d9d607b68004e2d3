/*
 * Serializes a CreateExpertMedicalOpinionCaseInvitationsInput as a required case ID string plus an
 * optional list of practitioner IDs. It writes into an object the caller has already opened, and
 * deserialization always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateExpertMedicalOpinionCaseInvitationsInput

object CreateExpertMedicalOpinionCaseInvitationsInput_InputAdapter : Adapter<CreateExpertMedicalOpinionCaseInvitationsInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExpertMedicalOpinionCaseInvitationsInput {
        // Always throws, so the type is never read from JSON.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * emoCaseID is always written. expertPractitionerIDList appears only when it is an Optional.Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateExpertMedicalOpinionCaseInvitationsInput) {
        writer.name("emoCaseID")
        // emoCaseID is a non-null String handed straight to StringAdapter, with no check on its
        // content.
        StringAdapter.toJson(writer, customScalarAdapters, value.emoCaseID)
        if (value.expertPractitionerIDList is Optional.Present) {
            writer.name("expertPractitionerIDList")
            // Optional.Present(null) writes null, Optional.Present(emptyList()) writes [], and
            // Optional.Absent omits the key, so the three cases produce three different payloads.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.expertPractitionerIDList)
        }
    }
  }
