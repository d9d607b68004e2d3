package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AccountPIIParams

public object AccountPIIParams_InputAdapter : Adapter<AccountPIIParams> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPIIParams {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountPIIParams,
  ) {
    // The four name and identity strings are always written, and this adapter does not check them
    // for emptiness.
    writer.a0("auth0UserID")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserID)
    writer.a0("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.a0("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.a0("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Optional fields are written only when they are an Optional.Present; otherwise the key is left out rather
    // than sent with a value.
    if (value.chosenFirstName is Optional.Present) {
      writer.a0("chosenFirstName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.chosenFirstName)
    }
    if (value.chosenLastName is Optional.Present) {
      writer.a0("chosenLastName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.chosenLastName)
    }
    // Date of birth is sent as three separate values, day, month and year, each always written.
    writer.a0("dobDay")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobDay)
    writer.a0("dobMonth")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.a0("dobYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobYear)
    if (value.phoneNumber is Optional.Present) {
      writer.a0("phoneNumber")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.phoneNumber)
    }
    if (value.address is Optional.Present) {
      writer.a0("address")
      // address and pronouns are nested inputs, each written by its own input adapter.
      AddressInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.address)
    }
    if (value.sexAtBirth is Optional.Present) {
      writer.a0("sexAtBirth")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.sexAtBirth)
    }
    if (value.pronouns is Optional.Present) {
      writer.a0("pronouns")
      PronounInfoInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.pronouns)
    }
    if (value.ssoID is Optional.Present) {
      writer.a0("ssoID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.ssoID)
    }
    if (value.identityProviderID is Optional.Present) {
      writer.a0("identityProviderID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.identityProviderID)
    }
  }
}
