/*
 * Serializes a document recipient into request JSON, with required name and email and optional ID
 * and role, and throws if asked to deserialize one. The optional fields are written only when
 * their Optional is Present.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DocumentRecipientInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object DocumentRecipientInput_InputAdapter : Adapter<DocumentRecipientInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DocumentRecipientInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentRecipientInput,
  ) {
    // The key is written as "ID", matching the property name. ID = Absent omits the key entirely,
    // while Present(null) writes "ID":null.
    if (value.ID is Present) {
      writer.name("ID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.ID))
    }
    // name and email have no presence check, so they are written on every call, between ID and
    // role.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.role is Present) {
      writer.name("role")
      // role chains nullable() before present(). nullable lets SignerRole_ResponseAdapter accept a
      // null held inside Present, and present unwraps the Optional, so Present(null) writes null
      // instead of reaching the enum adapter.
      SignerRole_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.role))
    }
  }
}
