/*
 * Turns a CreateExpertPractitionerInput into the fields of a GraphQL input object, writing them in
 * a fixed order as a writer.name call followed by one value write. Required fields go through
 * non-null adapters. Optional ones are first checked for Optional.Present and then unwrapped by
 * present(). toJson opens no braces itself, and nested inputs here are wrapped in obj() to supply
 * them. fromJson always throws, so this adapter only writes variables.
 */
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
   * Always throws IllegalStateException, because this adapter has no decoding path and an input
   * type is never read back from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExpertPractitionerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateExpertPractitionerInput) {
    // Required fields are always written, each name passed to writer.name just before its value.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // An optional field writes its key only when the value is an Optional.Present. Any other value leaves the
    // key out of the object entirely.
    if (value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      // NullableAnyAdapter writes the wrapped value according to its runtime type (map, list,
      // string, number, boolean), so the object held in dateOfBirth decides the JSON shape.
      // Present(null) still writes the key, with a JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.dateOfBirth as Optional.Present<Any?>)
    }
    writer.name("genderIdentity")
    // genderIdentity has no nullable() or present() layer, so its value goes straight to
    // GenderIdentity_ResponseAdapter and the key is written on every call.
    GenderIdentity_ResponseAdapter.toJson(writer, customScalarAdapters, value.genderIdentity)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.spokenLanguages is Optional.Present) {
      writer.name("spokenLanguages")
      // present() unwraps the Present, nullable() turns a null inside it into JSON null, and
      // list() writes each element with StringAdapter. For example, Present(null) gives null,
      // Present(listOf("en", "fr")) gives ["en","fr"], and Present(emptyList()) gives [].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.spokenLanguages)
    }
    writer.name("npi")
    StringAdapter.toJson(writer, customScalarAdapters, value.npi)
    writer.name("medicalDegree")
    MedicalDegree_ResponseAdapter.toJson(writer, customScalarAdapters, value.medicalDegree)
    if (value.bio is Optional.Present) {
      writer.name("bio")
      // Present(null) writes "bio": null, while Absent writes no key. The JSON therefore keeps an
      // explicit null apart from a field left out, and each nullable string below behaves the same
      // way.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.website is Optional.Present) {
      writer.name("website")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.website)
    }
    if (value.institutionalAffiliation is Optional.Present) {
      writer.name("institutionalAffiliation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.institutionalAffiliation)
    }
    if (value.medicalSchool is Optional.Present) {
      writer.name("medicalSchool")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalSchool)
    }
    if (value.medicalResidency is Optional.Present) {
      writer.name("medicalResidency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalResidency)
    }
    if (value.medicalFellowship is Optional.Present) {
      writer.name("medicalFellowship")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalFellowship)
    }
    if (value.medicalSpecialties is Optional.Present) {
      writer.name("medicalSpecialties")
      // obj() puts braces around each specialty's fields, then list() gathers those objects into
      // one JSON array.
      MedicalSpecialtyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.medicalSpecialties)
    }
    if (value.conditionsSupported is Optional.Present) {
      writer.name("conditionsSupported")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.conditionsSupported)
    }
    if (value.conditionsNotSupported is Optional.Present) {
      writer.name("conditionsNotSupported")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.conditionsNotSupported)
    }
    if (value.panelInfo is Optional.Present) {
      writer.name("panelInfo")
      // panelInfo uses the same chain as medicalSpecialties, so each entry becomes one nested
      // object in the array and Absent skips the key.
      PutExpertOnPanelInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.panelInfo)
    }
  }
}
