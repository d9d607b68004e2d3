/*
 * Serializes an UpdateAccountInput, a partial update with one optional key per account attribute,
 * into JSON request fields. Reading one back always throws. toJson runs a fixed series of
 * independent checks, one per field. Apart from id, each present value goes to a nested option
 * adapter wrapped in obj(), nullable() and present(), so most values are sent as nested objects
 * rather than bare scalars. Because no check depends on another, a caller can send any subset of
 * fields. Adding or removing a field means adding or removing one block without touching the rest.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateAccountInput

/**
 * This is a stateless object, so one shared instance serves every call.
 */
public object UpdateAccountInput_InputAdapter : Adapter<UpdateAccountInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateAccountInput {
    // Throwing here makes any attempt to parse this type from a response fail at once rather than
    // build a partly filled input.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the order of the checks below, and every one of them is optional. A value
   * that isn't an Optional.Present leaves no key behind. An instance with no Optional.Present fields serializes to no keys
   * at all. Each key must be written immediately before its value. Swapping the two calls, or
   * skipping one, leaves the writer with a key and no value or a value and no key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAccountInput
  ) {
    // Unlike every other field here, id goes straight through NullableStringAdapter instead of a nested
    // *_InputAdapter. Keep that shape if its type changes.
    if(value.id is Optional.Present) {
      // For example, an input with only id = Present("u1") and mock = Present(null) serializes to
      // "id":"u1","mock":null and nothing else.
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // Each field has three states. Optional.Absent writes nothing. Optional.Present(null) writes
    // "firstName":null through nullable(). Optional.Present(x) writes "firstName" followed by the
    // object StringOption_InputAdapter builds from x, inside braces added by obj().
    if(value.firstName is Optional.Present) {
      writer.name("firstName")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if(value.lastName is Optional.Present) {
      writer.name("lastName")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if(value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      // dateOfBirth uses DateOption_InputAdapter, not StringOption_InputAdapter, so the encoding
      // of the date is decided in that adapter.
      DateOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dateOfBirth)
    }
    // ss4 and ssn are separate keys with separate checks. Setting one never writes or clears the
    // other.
    if(value.ss4 is Optional.Present) {
      writer.name("ss4")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ss4)
    }
    if(value.ssn is Optional.Present) {
      writer.name("ssn")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ssn)
    }
    if(value.phone is Optional.Present) {
      writer.name("phone")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phone)
    }
    if(value.address is Optional.Present) {
      writer.name("address")
      // The nested address fields and their order come from AddressInputOption_InputAdapter, not
      // from this file.
      AddressInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    if(value.memberEnteredEmployeeId is Optional.Present) {
      writer.name("memberEnteredEmployeeId")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.memberEnteredEmployeeId)
    }
    if(value.memberEnteredEmployerId is Optional.Present) {
      writer.name("memberEnteredEmployerId")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.memberEnteredEmployerId)
    }
    if(value.insuranceMemberId is Optional.Present) {
      writer.name("insuranceMemberId")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.insuranceMemberId)
    }
    // The blocks from raceEthnicityInfo through preferredWrittenLanguage each use their own option
    // adapter. Changing one field's type means swapping only the adapter in that block.
    if(value.raceEthnicityInfo is Optional.Present) {
      writer.name("raceEthnicityInfo")
      RaceEthnicityInfoInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.raceEthnicityInfo)
    }
    if(value.sexualOrientationInfo is Optional.Present) {
      writer.name("sexualOrientationInfo")
      SexualOrientationInfoInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sexualOrientationInfo)
    }
    if(value.pronounInfo is Optional.Present) {
      writer.name("pronounInfo")
      PronounInfoInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pronounInfo)
    }
    if(value.genderIdentityInfo is Optional.Present) {
      writer.name("genderIdentityInfo")
      GenderIdentityInfoInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.genderIdentityInfo)
    }
    if(value.preferredSpokenLanguage is Optional.Present) {
      writer.name("preferredSpokenLanguage")
      PreferredSpokenLanguageInfoInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.preferredSpokenLanguage)
    }
    if(value.preferredWrittenLanguage is Optional.Present) {
      writer.name("preferredWrittenLanguage")
      PreferredWrittenLanguageInfoInputOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.preferredWrittenLanguage)
    }
    if(value.chosenName is Optional.Present) {
      writer.name("chosenName")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.chosenName)
    }
    if(value.biologicalSex is Optional.Present) {
      writer.name("biologicalSex")
      BiologicalSexOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.biologicalSex)
    }
    // All seven *At fields share DatetimeOption_InputAdapter, so a change to that adapter changes
    // how every one of them is written.
    if(value.termAcceptedAt is Optional.Present) {
      writer.name("termAcceptedAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.termAcceptedAt)
    }
    if(value.activatedAt is Optional.Present) {
      writer.name("activatedAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.activatedAt)
    }
    if(value.medicareBeneficiaryID is Optional.Present) {
      writer.name("medicareBeneficiaryID")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.medicareBeneficiaryID)
    }
    if(value.ccNameNote is Optional.Present) {
      writer.name("ccNameNote")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ccNameNote)
    }
    if(value.identityVerifiedAt is Optional.Present) {
      writer.name("identityVerifiedAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.identityVerifiedAt)
    }
    if(value.lastLoginAt is Optional.Present) {
      writer.name("lastLoginAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lastLoginAt)
    }
    if(value.deactivatedAt is Optional.Present) {
      writer.name("deactivatedAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deactivatedAt)
    }
    if(value.lastPasswordResetSentAt is Optional.Present) {
      writer.name("lastPasswordResetSentAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lastPasswordResetSentAt)
    }
    if(value.lastPasswordResetAt is Optional.Present) {
      writer.name("lastPasswordResetAt")
      DatetimeOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lastPasswordResetAt)
    }
    if(value.contactPreferences is Optional.Present) {
      writer.name("contactPreferences")
      ContactPreferenceOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contactPreferences)
    }
    // flags goes through obj() with no list() layer, so any array handling lives inside
    // FlagArrayOption_InputAdapter.
    if(value.flags is Optional.Present) {
      writer.name("flags")
      FlagArrayOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.flags)
    }
    if(value.jarvisMemberID is Optional.Present) {
      writer.name("jarvisMemberID")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.jarvisMemberID)
    }
    if(value.email is Optional.Present) {
      writer.name("email")
      StringOption_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.email)
    }
    // mock uses BooleanOptionInput_InputAdapter, whose name breaks the *Option_InputAdapter
    // pattern of the other fields. Refer to it by that exact name.
    if(value.mock is Optional.Present) {
      writer.name("mock")
      BooleanOptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.mock)
    }
  }
}
