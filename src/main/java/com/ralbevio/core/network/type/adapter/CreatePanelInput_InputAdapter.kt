/*
 * Writes a CreatePanelInput as the fields of a JSON object the caller has already opened, and
 * refuses to decode one. The fields name, requiresLocalPhysicianConsent, panelType and
 * expertOutreachMethod are written every time, each through the adapter for its type. The
 * enum-typed fields are handed to their own response adapters. Each Optional field pairs present()
 * with a nullable adapter, so Present(null) sends an explicit null and Absent sends nothing.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreatePanelInput

@StabilityInferred(parameters = 1)
public object CreatePanelInput_InputAdapter : Adapter<CreatePanelInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePanelInput {
    // Input types are only serialized, so reading one from JSON always fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePanelInput,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // Optional fields such as institutionName are written only when they are an Optional.Present. Any other
    // value leaves the key out entirely.
    if (value.institutionName is Optional.Present) {
      writer.name("institutionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.institutionName)
    }
    if (value.baseRateInDollars is Optional.Present) {
      writer.name("baseRateInDollars")
      // A present double such as 150.0 is written as a JSON number, and Present(null) writes null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.baseRateInDollars)
    }
    writer.name("requiresLocalPhysicianConsent")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresLocalPhysicianConsent)
    if (value.panelCoordinator is Optional.Present) {
      writer.name("panelCoordinator")
      // The coordinator becomes a nested object, or null when the Present holds null.
      PanelCoordinatorInput_InputAdapter.obj().nullable().present().toJson(writer,
              customScalarAdapters, value.panelCoordinator)
    }
    writer.name("panelType")
    ExpertMedicalOpinionPanelType_ResponseAdapter.toJson(writer, customScalarAdapters,
            value.panelType)
    if (value.restrictedStates is Optional.Present) {
      // Here the key name goes to presentFieldAdapter instead of being written by writer.name first.
      writer.name("restrictedStates")
      // list() writes a JSON array of non-null strings, and nullable() lets the whole list be
      // null. So Present(listOf("X", "Y")) gives ["X","Y"] and Present(null) gives null.
      StringAdapter.list().nullable().present().toJson(writer,
              customScalarAdapters, value.restrictedStates)
    }
    if (value.restrictedCountries is Optional.Present) {
      writer.name("restrictedCountries")
      StringAdapter.list().nullable().present().toJson(writer,
              customScalarAdapters, value.restrictedCountries)
    }
    writer.name("expertOutreachMethod")
    ExpertOutreachMethod_ResponseAdapter.toJson(writer, customScalarAdapters,
            value.expertOutreachMethod)
    if (value.complexCaseFeeInDollars is Optional.Present) {
      writer.name("complexCaseFeeInDollars")
      // The same rule as for baseRateInDollars applies: Absent writes no key, and Present(null)
      // writes null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.complexCaseFeeInDollars)
    }
  }
}
