/*
 * Serializes an AccountPIIParams input into the fields of an object the caller has already opened,
 * mixing required and Optional fields. Required strings and the three date-of-birth integers are
 * always written, while Optional ones are written only when present. Nested address and pronoun
 * inputs are delegated to their own input adapters, wrapped with obj() so each gets its own JSON
 * object. fromJson always throws, as the type is only sent.
 */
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
    // auth0UserID, email, firstName and lastName are required, so these four keys appear on every
    // call.
    writer.name("auth0UserID")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserID)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Optional fields are written only when they are an Optional.Present; otherwise the key is left out rather
    // than sent with a value.
    if (value.chosenFirstName is Optional.Present) {
      writer.name("chosenFirstName")
      // A present null is sent as JSON null, which the receiver can tell apart from
      // chosenFirstName being left out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenFirstName as Optional.Present<String?>)
    }
    if (value.chosenLastName is Optional.Present) {
      writer.name("chosenLastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenLastName as Optional.Present<String?>)
    }
    // IntAdapter writes each date part as a JSON number, and none is optional, so dobDay, dobMonth
    // and dobYear are always present.
    writer.name("dobDay")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobDay)
    writer.name("dobMonth")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobMonth)
    writer.name("dobYear")
    IntAdapter.toJson(writer, customScalarAdapters, value.dobYear)
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // obj() wraps the address fields in their own beginObject/endObject pair, and nullable()
      // lets a present null be written as JSON null instead of an object.
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.sexAtBirth is Optional.Present) {
      writer.name("sexAtBirth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sexAtBirth)
    }
    if (value.pronouns is Optional.Present) {
      writer.name("pronouns")
      // Pronoun info follows the same pattern as address: a nested object through
      // PronounInfoInput_InputAdapter, written only when present.
      PronounInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pronouns)
    }
    if (value.ssoID is Optional.Present) {
      writer.name("ssoID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssoID)
    }
    if (value.identityProviderID is Optional.Present) {
      writer.name("identityProviderID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.identityProviderID)
    }
  }
}
