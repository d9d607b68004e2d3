/*
 * Maps the AccountRecoveryInput enum to and from its string form by reading one JSON string
 * through safeValueOf and writing rawValue back. AccountAlreadyExistScreenData_InputAdapter uses
 * it to send the recoveryAttempt field.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AccountRecoveryInput

public object AccountRecoveryInput_ResponseAdapter : Adapter<AccountRecoveryInput> {
  /**
   * The !! turns a null from nextString into a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountRecoveryInput = AccountRecoveryInput.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountRecoveryInput,
  ) {
    writer.value(value.rawValue)
  }
}
