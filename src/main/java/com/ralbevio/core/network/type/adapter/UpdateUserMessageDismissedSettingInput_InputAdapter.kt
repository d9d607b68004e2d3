/*
 * Serializes an UpdateUserMessageDismissedSettingInput into GraphQL input JSON: an optional
 * clientMutationId followed by the required key and boolean value. fromJson always throws
 * IllegalStateException, so this adapter is used only for writing. toJson opens no object itself,
 * so the caller must have begun one on the writer.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateUserMessageDismissedSettingInput

public object UpdateUserMessageDismissedSettingInput_InputAdapter :
    Adapter<UpdateUserMessageDismissedSettingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMessageDismissedSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMessageDismissedSettingInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // The cast matches the type the surrounding is-check proved, and a Present holding null
      // sends "clientMutationId": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId as Optional.Present<String?>)
    }
    // Unlike the other setting inputs, value here has no Optional.Present check and goes through BooleanAdapter. Both
    // key and value are written on every call.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // BooleanAdapter takes a non-null Boolean, so value appears in the output as true or false and
    // never as null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }
}
