package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdatePractitionerInput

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
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.medicalDegree is Optional.Present) {
      writer.name("medicalDegree")
      MedicalDegree_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.medicalDegree)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }
    if (value.spokenLanguages is Optional.Present) {
      // writes the field name and returns the adapter for the list value
      writer.name("spokenLanguages")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.spokenLanguages)
    }
    if (value.website is Optional.Present) {
      writer.name("website")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.website)
    }
    // genderIdentity, like medicalDegree, is an enum field routed through its own response adapter
    // inside nullable().
    if (value.genderIdentity is Optional.Present) {
      writer.name("genderIdentity")
      GenderIdentity_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.genderIdentity)
    }
  }
}
