package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdatePractitionerInput
import l2.c_2

public object UpdatePractitionerInput_InputAdapter : Adapter<UpdatePractitionerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePractitionerInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePractitionerInput,
  ) {
    // id has no Optional.Present check, so it is written on every call, ahead of all the optional fields.
    writer.a0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    if (value.medicalDegree is Optional.Present) {
      writer.a0("medicalDegree")
      c_2.d(c_2.b(MedicalDegree_ResponseAdapter)).c(writer, customScalarAdapters,
          value.medicalDegree)
    }
    if (value.bio is Optional.Present) {
      writer.a0("bio")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.bio)
    }
    if (value.spokenLanguages is Optional.Present) {
      // writes the field name and returns the adapter for the list value
      writer.name("spokenLanguages")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.spokenLanguages)
    }
    if (value.website is Optional.Present) {
      writer.a0("website")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.website)
    }
    // genderIdentity, like medicalDegree, is an enum field routed through its own response adapter
    // inside c_2.b.
    if (value.genderIdentity is Optional.Present) {
      writer.a0("genderIdentity")
      c_2.d(c_2.b(GenderIdentity_ResponseAdapter)).c(writer, customScalarAdapters, value.genderIdentity)
    }
  }
}
