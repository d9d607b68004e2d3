/*
 * Serializes the EnrollmentWorkflowParams input into the fields of a JSON object for a GraphQL
 * request, and it only writes, since fromJson always throws. toJson checks each property in a
 * fixed sequence. For each one holding Optional.Present, it writes the key and hands the value to
 * an adapter chosen by the field's type: nullable strings, ints and booleans, nested input
 * objects, or single values written by response adapters. toJson writes only names and values, so
 * it needs an object already opened on the writer, as obj() does when this adapter is wrapped by
 * it.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EnrollmentWorkflowParams

/**
 * Writes EnrollmentWorkflowParams. Every field is conditional, so if none holds an Optional.Present, nothing
 * is written.
 */
@StabilityInferred(parameters = 1)
public object EnrollmentWorkflowParams_InputAdapter : Adapter<EnrollmentWorkflowParams> {
  /**
   * Input objects only go from client to server, so reading one back fails at once with
   * IllegalStateException instead of returning a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollmentWorkflowParams {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The object has no fields, so the single instance can serialize any number of values, and each
   * call depends only on the value passed in and the writer's current position.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentWorkflowParams,
  ) {
    // A field is written only when its value is an Optional.Present. Any other value drops the key entirely
    // rather than writing it. Keys come out in the order of these checks.
    if (value.email is Optional.Present) {
      writer.name("email")
      // present() unwraps the Optional.Present checked above and passes its content to the
      // nullable adapter. So Optional.Present(null) writes "email": null, while Optional.Absent
      // leaves the key out, and the same holds for every string field below.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.chosenName is Optional.Present) {
      writer.name("chosenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenName)
    }
    if (value.chosenFirstName is Optional.Present) {
      writer.name("chosenFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenFirstName)
    }
    if (value.chosenLastName is Optional.Present) {
      writer.name("chosenLastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenLastName)
    }
    // The date-of-birth parts go through NullableIntAdapter, while the string fields before them use NullableStringAdapter.
    if (value.dobDay is Optional.Present) {
      writer.name("dobDay")
      // Optional.Present(7) writes "dobDay": 7 as a JSON number, not a string; the three parts are
      // separate keys, and any of them can be sent without the others.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobDay)
    }
    if (value.dobMonth is Optional.Present) {
      writer.name("dobMonth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobMonth)
    }
    if (value.dobYear is Optional.Present) {
      writer.name("dobYear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobYear)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
    if (value.locationData is Optional.Present) {
      writer.name("locationData")
      // Nested input objects are written by their own input adapters, passed to obj(), unbuffered,
      // and then wrapped by nullable().
      LocationScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locationData)
    }
    if (value.pronouns is Optional.Present) {
      writer.name("pronouns")
      // pronouns takes the same nested path as locationData: Present(null) writes null, while a
      // non-null value is opened as its own JSON object and filled by
      // PronounInfoInput_InputAdapter.
      PronounInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pronouns)
    }
    if (value.auth0ID is Optional.Present) {
      writer.name("auth0ID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0ID)
    }
    if (value.ssoID is Optional.Present) {
      writer.name("ssoID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssoID)
    }
    if (value.identityProviderID is Optional.Present) {
      writer.name("identityProviderID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.identityProviderID)
    }
    if (value.ssLast4 is Optional.Present) {
      writer.name("ssLast4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssLast4)
    }
    if (value.employeeID is Optional.Present) {
      writer.name("employeeID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeID)
    }
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
    if (value.caregiverAccountID is Optional.Present) {
      writer.name("caregiverAccountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.caregiverAccountID)
    }
    // isDIH and startFromSignup use NullableBooleanAdapter, as allDay does in ErrandTypeInput_InputAdapter.
    if (value.isDIH is Optional.Present) {
      writer.name("isDIH")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDIH)
    }
    if (value.startFromSignup is Optional.Present) {
      writer.name("startFromSignup")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.startFromSignup)
    }
    if (value.startFrom is Optional.Present) {
      writer.name("startFrom")
      // StartFrom_ResponseAdapter is wrapped only in nullable() and present(), with no obj(), so
      // startFrom goes out as a single value rather than a nested object, as relationType does
      // below.
      StartFrom_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.startFrom)
    }
    if (value.signupScreenCount is Optional.Present) {
      writer.name("signupScreenCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.signupScreenCount)
    }
    if (value.affiliateInfo is Optional.Present) {
      writer.name("affiliateInfo")
      AffiliateInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.affiliateInfo)
    }
    if (value.relationType is Optional.Present) {
      writer.name("relationType")
      // relationType reuses FamilyRelationType_ResponseAdapter, here in the write direction.
      FamilyRelationType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.relationType)
    }
    if (value.screenFlowData is Optional.Present) {
      writer.name("screenFlowData")
      // screenFlowData is the last key checked, so when present it is always the final field of
      // the written object.
      ScreenFlowDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.screenFlowData)
    }
  }
}
