/*
 * Writes a ProviderUpdateInput as GraphQL input fields, and reading it back is refused. The four
 * optional fields are written only when they are Optional.Present, so an Absent field is left out
 * entirely, while a Present null is written as an explicit null. providerUid is required and is
 * always written, after the optional fields. Only name/value pairs are emitted, so an enclosing
 * JSON object must already be open.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderUpdateInput
import com.apollographql.apollo3.api.Optional

public object ProviderUpdateInput_InputAdapter : Adapter<ProviderUpdateInput> {
  /**
   * Input types are only ever sent to the server, so any attempt to parse one fails at once with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProviderUpdateInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProviderUpdateInput,
  ) {
    // For example, Optional.Present(null) produces "clientMutationId": null, and Optional.Absent
    // produces no key at all.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    if (value.conditions is Optional.Present) {
      writer.name("conditions")
      // A present list is written as a JSON array of strings, and a present null is written as
      // null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.conditions)
    }
    if (value.isPracticing is Optional.Present) {
      writer.name("isPracticing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPracticing)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      // obj() wraps each location's fields in its own JSON object inside the array.
      ProviderLocationUpdateInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.locations)
    }
    writer.name("providerUid")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerUid)
  }
}
