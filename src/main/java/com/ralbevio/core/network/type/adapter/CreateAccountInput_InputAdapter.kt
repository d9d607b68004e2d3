/*
 * Serializes a CreateAccountInput into request JSON, and reading it back throws
 * IllegalStateException. firstName, lastName and dateOfBirth are written every time, and every
 * other field is an Optional that is emitted only when Present. Strings and booleans go through
 * the built-in nullable adapters. The date goes through whatever adapter customScalarAdapters
 * holds for the Date scalar. Nested inputs go through their own InputAdapter objects, wrapped by
 * obj, nullable and present. toJson writes only keys and values, so the caller must already have
 * opened the surrounding JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateAccountInput
import com.ralbevio.core.network.type.Date

internal object CreateAccountInput_InputAdapter : Adapter<CreateAccountInput> {
    /**
     * Throws because this input type is only sent as a variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CreateAccountInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateAccountInput
    ) {
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("dateOfBirth")
      // dateOfBirth is written through whatever adapter customScalarAdapters returns for
      // Date.type, so the client's scalar registration decides its JSON form. It is required and
      // is not wrapped in Optional.
      customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters, value.dateOfBirth)
      if (value.ss4 is Optional.Present) {
        writer.name("ss4")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ss4)
      }
      if (value.email is Optional.Present) {
        writer.name("email")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
      }
      if (value.phone is Optional.Present) {
        writer.name("phone")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
      }
      // Nested inputs use a chain read from the outside in. present() unwraps Optional.Present,
      // and nullable() writes JSON null for a null value. Otherwise obj(false) opens a JSON
      // object, lets AddressInput_InputAdapter write its fields, and closes the object.
      if (value.address is Optional.Present) {
        writer.name("address")
        AddressInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
                value.address)
      }
      if (value.memberEnteredEmployeeId is Optional.Present) {
        writer.name("memberEnteredEmployeeId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.memberEnteredEmployeeId)
      }
      if (value.memberEnteredEmployerId is Optional.Present) {
        writer.name("memberEnteredEmployerId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.memberEnteredEmployerId)
      }
      if (value.insuranceMemberId is Optional.Present) {
        writer.name("insuranceMemberId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.insuranceMemberId)
      }
      // Booleans follow the same Optional rule as strings: Absent omits isCustodialAccount,
      // Present(false) sends false, and Present(null) sends null.
      if (value.isCustodialAccount is Optional.Present) {
        writer.name("isCustodialAccount")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                value.isCustodialAccount)
      }
      if (value.primaryAccountId is Optional.Present) {
        writer.name("primaryAccountId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryAccountId)
      }
      if (value.chosenName is Optional.Present) {
        writer.name("chosenName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenName)
      }
      // biologicalSex reuses the enum's response adapter, and only its toJson side runs here, so
      // the enum has the same JSON form in requests and responses.
      if (value.biologicalSex is Optional.Present) {
        writer.name("biologicalSex")
        BiologicalSex_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.biologicalSex)
      }
      if (value.pronounInfo is Optional.Present) {
        writer.name("pronounInfo")
        // pronounInfo and the two language preferences below use the same obj/nullable/present
        // chain, each with its own adapter.
        PronounInfoInputOption_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
                value.pronounInfo)
      }
      if (value.preferredSpokenLanguage is Optional.Present) {
        writer.name("preferredSpokenLanguage")
        PreferredSpokenLanguageInfoInputOption_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.preferredSpokenLanguage)
      }
      if (value.preferredWrittenLanguage is Optional.Present) {
        writer.name("preferredWrittenLanguage")
        PreferredWrittenLanguageInfoInputOption_InputAdapter.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, value.preferredWrittenLanguage)
      }
      // NullableAnyAdapter writes whatever the value holds as generic JSON, so the JSON type of
      // termAcceptedAt is decided by what the caller puts in it, not checked here.
      if (value.termAcceptedAt is Optional.Present) {
        writer.name("termAcceptedAt")
        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.termAcceptedAt)
      }
      if (value.activatedAt is Optional.Present) {
        writer.name("activatedAt")
        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.activatedAt)
      }
      if (value.medicareBeneficiaryID is Optional.Present) {
        writer.name("medicareBeneficiaryID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicareBeneficiaryID)
      }
      if (value.jarvisMemberID is Optional.Present) {
        writer.name("jarvisMemberID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jarvisMemberID)
      }
      if (value.password is Optional.Present) {
        writer.name("password")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
      }
      // flags is an object built by FlagArrayOption_InputAdapter and is written the same way as
      // address.
      if (value.flags is Optional.Present) {
        writer.name("flags")
        FlagArrayOption_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
                value.flags)
      }
      if (value.auth0UserID is Optional.Present) {
        writer.name("auth0UserID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0UserID)
      }
      if (value.ssoID is Optional.Present) {
        writer.name("ssoID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssoID)
      }
      if (value.identityProviderID is Optional.Present) {
        writer.name("identityProviderID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.identityProviderID)
      }
      // mock is the last optional field. A new field needs its key and value written together
      // inside one Present check, or the writer ends up holding a name with no value.
      if (value.mock is Optional.Present) {
        writer.name("mock")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.mock)
      }
    }
  
}
