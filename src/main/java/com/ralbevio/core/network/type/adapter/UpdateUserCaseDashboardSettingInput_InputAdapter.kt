/*
 * Serializes an UpdateUserCaseDashboardSettingInput into GraphQL input JSON: clientMutationId when
 * present, then key on every call, then value when present. fromJson always throws
 * IllegalStateException, so the type can only be written. toJson adds its name/value pairs to an
 * object the caller has already begun.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateUserCaseDashboardSettingInput

public object UpdateUserCaseDashboardSettingInput_InputAdapter : Adapter<UpdateUserCaseDashboardSettingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserCaseDashboardSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserCaseDashboardSettingInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // The cast restates the type that the is-check above just established, giving present() the
      // Optional.Present it requires.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present<String?>)
    }
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.value is Optional.Present) {
      // Optional.Present(emptyList()) writes [], which differs from Optional.Present(null) writing
      // null.
      writer.name("value")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.value)
    }
  }
}
