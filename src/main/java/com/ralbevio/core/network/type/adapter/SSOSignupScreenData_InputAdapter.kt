/*
 * Serializes SSOSignupScreenData as a JSON input object holding an optional email, a required
 * auth0ID and an optional accountID, in that key order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SSOSignupScreenData

object SSOSignupScreenData_InputAdapter : Adapter<SSOSignupScreenData> {
  /**
   * Decoding always throws IllegalStateException, so this adapter serves only the writing
   * direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SSOSignupScreenData =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SSOSignupScreenData,
  ) {
    if (value.email is Optional.Present) {
      writer.name("email")
      // Example: an email of Optional.Absent leaves the key out, Optional.Present(null) writes
      // "email": null, and Optional.Present of a string writes that string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    // auth0ID is always written, between the two optional fields. email and accountID appear only
    // when they are Optional.Present.
    writer.name("auth0ID")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0ID)
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
