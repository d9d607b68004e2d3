package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateExpertPractitionerInput

/**
 * Input adapter for [CreateExpertPractitionerInput]
 */
object CreateExpertPractitionerInput_InputAdapter : Adapter<CreateExpertPractitionerInput> {
  /**
   * This adapter only writes. Reading this type from JSON always throws, because it belongs only
   * in request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExpertPractitionerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateExpertPractitionerInput) {
    // Required fields are always written, each name passed to a0 just before its value.
    writer.a0("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.a0("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // An optional field writes its key only when the value is an Optional.Present. Any other value leaves the
    // key out of the object entirely.
    if (value.dateOfBirth is Optional.Present) {
      writer.a0("dateOfBirth")
      NullableAnyAdapter.present().c(writer, customScalarAdapters, value.dateOfBirth as Optional.Present<*>)
    }
    writer.a0("genderIdentity")
    GenderIdentity_ResponseAdapter.toJson(writer, customScalarAdapters, value.genderIdentity)
    writer.a0("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.spokenLanguages is Optional.Present) {
      writer.name("spokenLanguages")
      StringAdapter.list().nullable().present().c(writer, customScalarAdapters, value.spokenLanguages as Optional.Present<*>)
    }
    writer.a0("npi")
    StringAdapter.toJson(writer, customScalarAdapters, value.npi)
    writer.a0("medicalDegree")
    MedicalDegree_ResponseAdapter.toJson(writer, customScalarAdapters, value.medicalDegree)
    if (value.bio is Optional.Present) {
      writer.a0("bio")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.bio as Optional.Present<*>)
    }
    if (value.notes is Optional.Present) {
      writer.a0("notes")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.notes as Optional.Present<*>)
    }
    if (value.website is Optional.Present) {
      writer.a0("website")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.website as Optional.Present<*>)
    }
    if (value.institutionalAffiliation is Optional.Present) {
      writer.a0("institutionalAffiliation")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.institutionalAffiliation as Optional.Present<*>)
    }
    if (value.medicalSchool is Optional.Present) {
      writer.a0("medicalSchool")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalSchool as Optional.Present<*>)
    }
    if (value.medicalResidency is Optional.Present) {
      writer.a0("medicalResidency")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalResidency as Optional.Present<*>)
    }
    if (value.medicalFellowship is Optional.Present) {
      writer.a0("medicalFellowship")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalFellowship as Optional.Present<*>)
    }
    if (value.medicalSpecialties is Optional.Present) {
      writer.a0("medicalSpecialties")
      // Each list entry is written through MedicalSpecialtyInput_InputAdapter, nested inside the
      // list and optional wrappers.
      MedicalSpecialtyInput_InputAdapter.obj().list().nullable().present().c(writer, customScalarAdapters, value.medicalSpecialties as Optional.Present<*>)
    }
    if (value.conditionsSupported is Optional.Present) {
      writer.name("conditionsSupported")
      StringAdapter.list().nullable().present().c(writer, customScalarAdapters, value.conditionsSupported as Optional.Present<*>)
    }
    if (value.conditionsNotSupported is Optional.Present) {
      writer.name("conditionsNotSupported")
      StringAdapter.list().nullable().present().c(writer, customScalarAdapters, value.conditionsNotSupported as Optional.Present<*>)
    }
    if (value.panelInfo is Optional.Present) {
      writer.a0("panelInfo")
      PutExpertOnPanelInput_InputAdapter.obj().list().nullable().present().c(writer, customScalarAdapters, value.panelInfo as Optional.Present<*>)
    }
  }
}
