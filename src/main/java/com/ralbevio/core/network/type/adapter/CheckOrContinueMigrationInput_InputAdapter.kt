/*
 * Writes a CheckOrContinueMigrationInput as a JSON object in a fixed key order: accountID, email,
 * isDIH, latitude, longitude, clientType. isDIH is required and always written. Each other field
 * is an Optional and is written only when Present, so an Absent field leaves its key out while
 * Present(null) sends an explicit null. Reading is unsupported and throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CheckOrContinueMigrationInput
import com.apollographql.apollo3.api.Optional

public object CheckOrContinueMigrationInput_InputAdapter : Adapter<CheckOrContinueMigrationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckOrContinueMigrationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckOrContinueMigrationInput,
  ) {
    // For example, with accountID Absent and email Present("x"), the object begins
    // {"email":"x","isDIH":...}.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    writer.name("isDIH")
    // isDIH is a plain Boolean with no presence check, so it sits between the optional keys
    // whichever of them are present.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDIH)
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.clientType is Optional.Present) {
      writer.name("clientType")
      // clientType reuses the enum's string writer, ClientPlatformType_ResponseAdapter, wrapped
      // with nullable() and present() so that Present(null) writes null.
      ClientPlatformType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.clientType)
    }
  }
}
