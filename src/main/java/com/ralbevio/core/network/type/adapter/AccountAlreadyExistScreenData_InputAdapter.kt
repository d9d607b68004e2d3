/*
 * Writes an AccountAlreadyExistScreenData input, whose three fields are all Optional, as the
 * name/value pairs of an object the caller opens. Strings go through NullableStringAdapter and the
 * recovery attempt through the AccountRecoveryInput enum adapter, each wrapped by present() to
 * unwrap the Optional. fromJson always throws, since the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AccountAlreadyExistScreenData

public object AccountAlreadyExistScreenData_InputAdapter : Adapter<AccountAlreadyExistScreenData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountAlreadyExistScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountAlreadyExistScreenData,
  ) {
    // Each of the three keys is written only when its value is an Optional.Present, so an instance with none
    // of them writes no keys.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      // present() unwraps the Optional.Present and hands its value to NullableStringAdapter, which
      // writes a null value as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
    if (value.auth0ID is Optional.Present) {
      writer.name("auth0ID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0ID)
    }
    if (value.recoveryAttempt is Optional.Present) {
      writer.name("recoveryAttempt")
      // The enum goes out as its rawValue string, and nullable() lets a present null be written as
      // JSON null.
      AccountRecoveryInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.recoveryAttempt)
    }
  }
}
