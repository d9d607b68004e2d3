package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateExpertPractitionerInput
import l2.c_2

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
    c_2.a.toJson(writer, customScalarAdapters, value.firstName)
    writer.a0("lastName")
    c_2.a.toJson(writer, customScalarAdapters, value.lastName)
    // An optional field writes its key only when the value is an Optional.Present. Any other value leaves the
    // key out of the object entirely.
    if (value.dateOfBirth is Optional.Present) {
      writer.a0("dateOfBirth")
      c_2.d(c_2.m).c(writer, customScalarAdapters, value.dateOfBirth as Optional.Present<*>)
    }
    writer.a0("genderIdentity")
    GenderIdentity_ResponseAdapter.toJson(writer, customScalarAdapters, value.genderIdentity)
    writer.a0("email")
    c_2.a.toJson(writer, customScalarAdapters, value.email)
    if (value.spokenLanguages is Optional.Present) {
      writer.name("spokenLanguages")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.spokenLanguages as Optional.Present<*>)
    }
    writer.a0("npi")
    c_2.a.toJson(writer, customScalarAdapters, value.npi)
    writer.a0("medicalDegree")
    MedicalDegree_ResponseAdapter.toJson(writer, customScalarAdapters, value.medicalDegree)
    if (value.bio is Optional.Present) {
      writer.a0("bio")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.bio as Optional.Present<*>)
    }
    if (value.notes is Optional.Present) {
      writer.a0("notes")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.notes as Optional.Present<*>)
    }
    if (value.website is Optional.Present) {
      writer.a0("website")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.website as Optional.Present<*>)
    }
    if (value.institutionalAffiliation is Optional.Present) {
      writer.a0("institutionalAffiliation")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.institutionalAffiliation as Optional.Present<*>)
    }
    if (value.medicalSchool is Optional.Present) {
      writer.a0("medicalSchool")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalSchool as Optional.Present<*>)
    }
    if (value.medicalResidency is Optional.Present) {
      writer.a0("medicalResidency")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalResidency as Optional.Present<*>)
    }
    if (value.medicalFellowship is Optional.Present) {
      writer.a0("medicalFellowship")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalFellowship as Optional.Present<*>)
    }
    if (value.medicalSpecialties is Optional.Present) {
      writer.a0("medicalSpecialties")
      // Each list entry is written through MedicalSpecialtyInput_InputAdapter, nested inside the
      // list and optional wrappers.
      c_2.d(c_2.b(c_2.a(c_2.c(MedicalSpecialtyInput_InputAdapter, false)))).c(writer, customScalarAdapters, value.medicalSpecialties as Optional.Present<*>)
    }
    if (value.conditionsSupported is Optional.Present) {
      writer.name("conditionsSupported")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.conditionsSupported as Optional.Present<*>)
    }
    if (value.conditionsNotSupported is Optional.Present) {
      writer.name("conditionsNotSupported")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.conditionsNotSupported as Optional.Present<*>)
    }
    if (value.panelInfo is Optional.Present) {
      writer.a0("panelInfo")
      c_2.d(c_2.b(c_2.a(c_2.c(PutExpertOnPanelInput_InputAdapter, false)))).c(writer, customScalarAdapters, value.panelInfo as Optional.Present<*>)
    }
  }
}
