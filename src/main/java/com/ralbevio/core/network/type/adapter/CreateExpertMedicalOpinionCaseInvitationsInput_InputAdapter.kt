package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateExpertMedicalOpinionCaseInvitationsInput
import l2.c_2

object CreateExpertMedicalOpinionCaseInvitationsInput_InputAdapter : Adapter<CreateExpertMedicalOpinionCaseInvitationsInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExpertMedicalOpinionCaseInvitationsInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * emoCaseID is always written. expertPractitionerIDList appears only when it is an Optional.Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateExpertMedicalOpinionCaseInvitationsInput) {
        writer.a0("emoCaseID")
        c_2.a.toJson(writer, customScalarAdapters, value.emoCaseID)
        if (value.expertPractitionerIDList is Optional.Present) {
            writer.name("expertPractitionerIDList")
            l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.expertPractitionerIDList)
        }
    }
  }
